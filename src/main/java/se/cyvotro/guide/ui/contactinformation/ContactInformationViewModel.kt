/*
 * Loads contact details for one item and publishes them through five LiveData fields that the
 * screen observes: title, url, email, phone and navigation. loadContactInformation picks the
 * source by its type string. "placeId" reads the local place database, "ehId" calls the
 * getEnhetsInfo use case, and any other type loads nothing. Both paths run on the IO dispatcher
 * inside viewModelScope, so they must use postValue. navigation is posted as either a
 * google.navigation URI or an empty string.
 */
package se.cyvotro.guide.ui.contactinformation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.domain.GetEnhetsInfoUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.toDisplayString
import se.cyvotro.guide.ui.model.EhQuery
import se.cyvotro.guide.ui.model.EhQueryResult

@HiltViewModel
class ContactInformationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getEnhetsInfo: GetEnhetsInfoUseCase
) : ViewModel() {
    /**
     * Set only by a loadPlace call that finds a row; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var place: Place

    val title = MutableLiveData<String>()
    val url = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val navigation = MutableLiveData<String>()

    fun loadContactInformation(type: String, id: String) {
        if (type == "placeId") {
            loadPlace(id)
        } else if (type == "ehId") {
            loadEh(id)
        }
    }

    private fun loadPlace(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // When no row matches the id, the coroutine ends here and nothing is posted, so
            // observers keep whatever values they had.
            place = db.placeDao().getPlace(id) ?: return@launch
            title.postValue(place.entity.name)
            val geo = place.entity.geo
            // The coordinates become the query, so lat 59.3 and lon 18.0 give
            // google.navigation:q=59.3,18.0. With no geo, the empty string is posted.
            navigation.postValue(if (geo != null) "google.navigation:q=${geo.lat},${geo.lon}" else "")

            val contactInfo = place.entity.contactInfo
            url.postValue(contactInfo?.url ?: "")
            email.postValue(contactInfo?.email ?: "")
            phone.postValue(contactInfo?.phone.toDisplayString())
        }
    }

    private fun loadEh(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val ehResult = getEnhetsInfo(EhQuery.Builder().enhetsid(id).build())
            // A result that is not Success posts nothing to any field.
            if (ehResult is Result.Success<*>) {
                val eh = ehResult.data as EhQueryResult
                title.postValue(eh.getNamn())
                url.postValue(eh.getUrl())
                email.postValue(eh.getEpostAdress())
                phone.postValue(eh.getTelNummer())

                // The street part is the first non-empty value of getBesoksAdressAdress1, 2 and 3,
                // tried in that order, or empty when all three are empty.
                val navigateStreet = if (eh.getBesoksAdressAdress1().isNotEmpty()) eh.getBesoksAdressAdress1()
                else if (eh.getBesoksAdressAdress2().isNotEmpty()) eh.getBesoksAdressAdress2()
                else if (eh.getBesoksAdressAdress3().isNotEmpty()) eh.getBesoksAdressAdress3()
                else ""

                val navigateZip = eh.getBesoksAdressPostnr()
                val navigateCity = eh.getBesoksAdressPostOrt()

                // A navigation target needs all three parts. Street S, zip Z and city C give
                // google.navigation:q=S+Z+C, and if any part is empty the empty string is posted
                // instead.
                if (navigateStreet.isNotEmpty() && navigateZip.isNotEmpty() && navigateCity.isNotEmpty()) {
                    navigation.postValue("google.navigation:q=${navigateStreet}+${navigateZip}+${navigateCity}")
                }
                else {
                    navigation.postValue("")
                }
            }
        }
    }
}

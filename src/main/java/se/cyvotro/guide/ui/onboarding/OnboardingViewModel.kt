/*
 * Loads a place by id from the database on the IO dispatcher and publishes its images, minus those
 * without a URL or tagged 360, through images. placeId is set at once, but place is set only after
 * the lookup succeeds, so reading place earlier throws.
 */
package se.cyvotro.guide.ui.onboarding

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.model.ImageEntity
import se.cyvotro.guide.data.db.model.Place

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase
) : ViewModel() {

    private val _images = MutableLiveData<List<ImageEntity>>()
    val images: LiveData<List<ImageEntity>> = _images

    lateinit var place: Place
    lateinit var placeId: String

    fun loadPlace(id: String) {
        placeId = id
        viewModelScope.launch(Dispatchers.IO) {
            // A missing place ends the coroutine quietly, leaving place uninitialized and images
            // without a value.
            val p = db.placeDao().getPlace(id) ?: return@launch
            place = p
            // Keep images that have a URL and are not tagged as 360 panoramas
            val validImages = p.images.filter { it.url.isNullOrEmpty().not() && it.tags?.contains(",360,") != true }
            // postValue is needed because this runs off the main thread; observers receive the
            // list on the main thread.
            _images.postValue(validImages)
        }
    }
}

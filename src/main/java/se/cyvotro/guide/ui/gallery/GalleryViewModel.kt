/*
 * Loads one place from PlaceDatabase on the IO dispatcher and publishes its displayable images
 * through images for GalleryActivity to observe.
 */
package se.cyvotro.guide.ui.gallery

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
class GalleryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase
) : ViewModel() {

    lateinit var place: Place
    lateinit var placeId: String

    private val _images: MutableLiveData<List<ImageEntity>> = MutableLiveData()
    val images: LiveData<List<ImageEntity>> = _images

    fun loadPlace(id: String) {
        // placeId is set before the coroutine starts, so it is readable at once. place is set only
        // when the lookup returns a row; if none matches, nothing is posted.
        placeId = id
        viewModelScope.launch(Dispatchers.IO) {
            place = db.placeDao().getPlace(id) ?: return@launch
            // Keep images with a URL that are not tagged as 360 panoramas
            val collection = place.images.filter {
                !it.url.isNullOrEmpty()
                        && (it.tags?.contains(",360,") != true)
            }
            // postValue is used because this runs on an IO thread; observers receive the list on
            // the main thread.
            _images.postValue(collection)
        }
    }

}

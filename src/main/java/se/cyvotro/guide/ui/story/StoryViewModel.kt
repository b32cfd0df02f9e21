/*
 * Loads a story through GetStoryUseCase on the IO dispatcher and turns it into list rows. It adds
 * an overview row, then one row per place found in the database, then a search button when the
 * story lists any places. The list is posted to storyItems, and a result that is not a success
 * posts nothing.
 */
package se.cyvotro.guide.ui.story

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
import se.cyvotro.guide.domain.GetStoryUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericButtonItem
import se.cyvotro.guide.ui.recyclerview.item.StoryOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.StoryPlaceItem

@HiltViewModel
class StoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getStory: GetStoryUseCase
) : ViewModel() {
    /**
     * Written only through postValue from the background job and observed by the activity.
     */
    val storyItems = MutableLiveData<List<RecyclerViewItem>>()

    fun loadStory(id: String) {
        // The job is cancelled when the view model is cleared. Because it runs off the main
        // thread, the result is delivered with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = getStory(id)) {
                is Result.Success -> {
                    val story = result.data

                    val items = ArrayList<RecyclerViewItem>()

                    // Add story overview header section
                    val overviewItem = StoryOverviewItem(story)
                    items.add(overviewItem)

                    // Add story places
                    for (item in story.places) {
                        // Places missing from the database are skipped, so there can be fewer rows
                        // than story.places.
                        val place = db.placeDao().getPlace(item.placeId) ?: continue
                        val imageUrl = place.entity.mainImageUrl ?: ""
                        items.add(StoryPlaceItem(item, imageUrl, place.entity.name))
                    }

                    // Remove divider from last item
                    (items.last() as? StoryPlaceItem)?.let { it.decorateWithDivider = false }

                    // Add button to search for places
                    if (story.places.isNotEmpty()) {
                        items.add(GenericButtonItem("search_places"))
                    }

                    storyItems.postValue(items)
                }
                else -> {}
            }
        }
    }
}

/*
 * Loads the places nearest the user for the onboarding list and handles picking one of them as a
 * favourite. On creation it shows a loading placeholder, starts location updates and collects each
 * location from getUserLocation, running a fresh database query of up to 20 places for every new
 * location. Query results go to churchesViews, and toast and finish carry Event messages for the
 * UI. Tapping a place bookmarks it, shows a toast for the result and then posts finish whether the
 * bookmark succeeded or failed.
 */
package se.cyvotro.guide.ui.onboarding

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.data.db.toListPlaceItem
import se.cyvotro.guide.domain.BookmarkPlaceAsFavoriteUseCase
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.StartUserLocationUseCase
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.util.LogUtils

@HiltViewModel
class OnboardingPagePlaceListViewModel @Inject constructor(
  @ApplicationContext private val context: Context,
  internal val db: PlaceDatabase,
  private val startUserLocation: StartUserLocationUseCase,
  private val getUserLocation: GetUserLocationUseCase,
  private val bookmarkPlaceAsFavorite: BookmarkPlaceAsFavoriteUseCase,
) : ViewModel() {

  val toast = MutableLiveData<Event<String>>()

  val finish = MutableLiveData<Event<Unit>>()

  /**
   * Backing list for churchesViews; both names refer to the same MutableLiveData instance.
   */
  internal val _churchesViews = MutableLiveData<MutableList<RecyclerViewItem>>()

  val churchesViews: MutableLiveData<MutableList<RecyclerViewItem>> = _churchesViews

  /**
   * Holds the query for the latest location so that updateListPlaces can cancel it when the next
   * location arrives.
   */
  private var placesJob: Job? = null

  init {
    // The list starts as a single LoadingItem, which stays until the first query posts its
    // results.
    _churchesViews.value = mutableListOf(LoadingItem())
    loadUserLocation()
  }

  private fun loadUserLocation() {
    viewModelScope.launch(Dispatchers.IO) {
      // Location updates are started before collecting, so the flow below has locations to emit.
      startUserLocation.run()
      // The collect call suspends for as long as viewModelScope lives, and each location it
      // receives starts a new query.
      getUserLocation.invoke().asFlow().collect {
        updateListPlaces(it)
      }
    }
  }

  private fun updateListPlaces(ul: UserLocation, filters: List<Filter> = emptyList()) {
    // Each location gets its own coroutine, and the previous query is cancelled so only the newest
    // location's results are posted.
    placesJob?.cancel()
    placesJob = viewModelScope.launch(Dispatchers.IO) {
      val list = mutableListOf<RecyclerViewItem>()
      // The filters argument is always empty here because loadUserLocation never passes any, so
      // only location and the limit of 20 shape the query.
      val query = QueryHelper.createGetPlacesQuery(ul, filters, 20)
      val listPlaces = db.placeDao().getListPlaces(query)
      list.addAll(listPlaces.map { it.toListPlaceItem(null, ul) })
      LogUtils.log(query.sql + " -> ${listPlaces.size}")
      // The database call itself does not check for cancellation, so this is where a job cancelled
      // by a newer location stops before posting its stale list.
      ensureActive()
      _churchesViews.postValue(list)
    }
  }

  fun onListPlaceItemClicked(id: String) {
    viewModelScope.launch(Dispatchers.IO) {
      // A Loading result shows no toast but still reaches finish below.
      when (bookmarkPlaceAsFavorite(id)) {
        is Result.Success -> {
          toast.postValue(Event(context.getString(R.string.added_favorite)))
        }
        is Result.Error -> {
          toast.postValue(Event(context.getString(R.string.generic_error_message)))
        }
        is Result.Loading -> {}
      }

      finish.postValue(Event(Unit))
    }
  }
}

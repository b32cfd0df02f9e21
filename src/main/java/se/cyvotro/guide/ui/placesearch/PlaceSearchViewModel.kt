/*
 * Backs a place search screen where typed text and chosen filters each re-run a database query and
 * publish the matching places grouped by county and municipality. Filter clicks also rebuild the
 * filter list shown to the user. Selected filter ids are kept in a set that is only touched inside
 * synchronized blocks, because the IO coroutines copy it while clicks change it. Each new search
 * cancels the previous query job before launching the next one.
 */
package se.cyvotro.guide.ui.placesearch

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.data.db.model.SearchPlace
import se.cyvotro.guide.domain.GetFilterConfigUseCase
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.FilterHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.FilterItem
import se.cyvotro.guide.util.LogUtils

@HiltViewModel
class PlaceSearchViewModel @Inject constructor(
        @ApplicationContext private val context: Context,
        private val db: PlaceDatabase,
        private val getFilterConfig: GetFilterConfigUseCase
) : ViewModel() {

    val toast = MutableLiveData<Event<String>>()
    var currentSearchText = ""
    /**
     * Selected filter ids. Readers take a copy inside synchronized and work on that snapshot, so a
     * click during a query does not change the set being iterated.
     */
    private val selectedFilters = LinkedHashSet<String>()

    // Selected filters in the order they were picked
    private val orderedSelectedFilters = ArrayList<Filter>()

    /**
     * Must be declared before _searchPlaceViews: that initializer calls updatePlaces, which
     * assigns this field, and a later `= null` initializer would overwrite the job it started.
     */
    private var placesJob: Job? = null

    // Loads the unfiltered place list on creation
    private val _searchPlaceViews = MutableLiveData<List<County>>().apply { updatePlaces() }
    val searchPlaceViews: LiveData<List<County>> = _searchPlaceViews

    val filters =
            MutableLiveData<Pair<List<RecyclerViewItem>, List<Filter>>>()

    /**
     * Runs on IO because building the items calls the suspend filter config. It posts the view
     * items paired with the filters in the order they were picked.
     */
    fun updateFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            filters.postValue(Pair(createFilterViewItems(), orderedSelectedFilters))
        }
    }

    fun onTextSearch(text: String) {
        // Kept so that later filter changes re-run the query with the same text.
        currentSearchText = text
        updatePlaces(text)
    }

    fun onFilterClearClicked() {
        // With no filters selected there is nothing to clear, so no query and no rebuild of the
        // list are triggered.
        if (selectedFilters.isNotEmpty()) {
            synchronized(selectedFilters) { selectedFilters.clear() }
            orderedSelectedFilters.clear()
            updateFilters()
            updatePlaces(currentSearchText)
        }
    }

    fun onFilterItemClicked(filter: Filter, selected: Boolean) {
        if (selected) {
            synchronized(selectedFilters) { selectedFilters.add(filter.id) }
            orderedSelectedFilters.add(filter)
        } else {
            synchronized(selectedFilters) { selectedFilters.remove(filter.id) }
            orderedSelectedFilters.remove(filter)
        }
        updateFilters()
        updatePlaces(currentSearchText)
    }

    /**
     * The empty default is used for the initial unfiltered load.
     */
    private fun updatePlaces(text: String = "") {
        // The database query runs off the main thread, and results are published on the main thread.
        placesJob?.cancel()
        placesJob = viewModelScope.launch(Dispatchers.IO) {
            val filters = getSelectedFilters()
            val query = QueryHelper.createSearchPlaceQuery(text, filters)
            val places = db.placeDao().getSearchPlaces(query)
            LogUtils.log("${query.sql} -> ${places.size}")
            val result = processPlaces(places)
            withContext(Dispatchers.Main) { _searchPlaceViews.value = result }
        }
    }

    /**
     * Drops places without a county and municipal label, then groups place ids by municipality and
     * municipalities by county. Counties and municipalities are sorted by name, while ids keep
     * query order. Example: A(X,M), B(X,M), C(X,N) gives County X with M holding 2 ids [A,B] and N
     * holding 1 id [C].
     */
    private fun processPlaces(places: List<SearchPlace>): List<County> {
        val counties = LinkedHashSet<String>()
        val countyToMunicipals = LinkedHashMap<String, LinkedHashSet<String>>()
        val municipalToPlaceIds = LinkedHashMap<String, LinkedHashSet<String>>()
        places.forEach { place ->
            place.getCountyMunicipalLabel()?.let { countyMunicipal ->
                val county = countyMunicipal.first
                val municipal = countyMunicipal.second
                counties.add(county)
                if (!countyToMunicipals.containsKey(county)) countyToMunicipals[county] = LinkedHashSet()
                countyToMunicipals[county]!!.add(municipal)
                if (!municipalToPlaceIds.containsKey(municipal)) municipalToPlaceIds[municipal] = LinkedHashSet()
                municipalToPlaceIds[municipal]!!.add(place.id)
            }
        }
        return counties.sorted().map { county ->
            County(county, countyToMunicipals[county]?.sorted()?.map { municipal ->
                Municipal(municipal, municipalToPlaceIds[municipal]?.size ?: 0, municipalToPlaceIds[municipal]?.toList()
                        ?: listOf())
            } ?: listOf())
        }
    }

    /**
     * Emits one header per group followed by its filters, each marked selected when its id is in
     * the snapshot.
     */
    private suspend fun createFilterViewItems(): List<RecyclerViewItem> {
        val items = ArrayList<RecyclerViewItem>()
        val selected = synchronized(selectedFilters) { selectedFilters.toSet() }
        val filterGroups = getFilterConfig()
        filterGroups.forEach { group ->
            items.add(FilterHeaderItem(group.title))
            group.filters.forEach { filter ->
                items.add(FilterItem(
                        filter,
                        selected.contains(filter.id),
                        true))
            }
        }
        (items.lastOrNull() as? FilterItem)?.let { it.decorateWithDivider = false }
        return items
    }

    /**
     * Returns full Filter objects in config order, not pick order. A selected id that is missing
     * from the config is left out of the query.
     */
    private suspend fun getSelectedFilters(): List<Filter> {
        val list = arrayListOf<Filter>()
        val selected = synchronized(selectedFilters) { selectedFilters.toSet() }
        getFilterConfig().forEach { group ->
            group.filters.forEach { filter ->
                if (selected.contains(filter.id)) {
                    list.add(filter)
                }
            }
        }
        return list
    }
}

/*
 * Backs a map screen. loadPlaces turns place ids into a database query, maps the rows to
 * MapPlaceItem values and publishes them through mapPlaces, paired with the LatLngBounds that
 * enclose them, so an observer can both draw markers and frame the camera. All work runs on
 * Dispatchers.IO inside viewModelScope, so it is cancelled when the view model is cleared.
 * Construction starts collecting the user's location into currentUserLocation, which stays null
 * until a first value arrives.
 */
package se.cyvotro.guide.ui.map

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.data.db.toMapPlaceItem
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.ui.model.MapPlaceItem
import se.cyvotro.guide.util.LogUtils

@HiltViewModel
class MapViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getUserLocation: GetUserLocationUseCase
) : ViewModel() {

    private val _mapPlaces = MutableLiveData<Pair<LatLngBounds, List<MapPlaceItem>>>()
    val mapPlaces: LiveData<Pair<LatLngBounds, List<MapPlaceItem>>>
        get() = _mapPlaces

    var currentUserLocation: UserLocation? = null

    init {
        loadUserLocation()
    }

    fun loadPlaces(ids: List<String>) {

        viewModelScope.launch(Dispatchers.IO) {
            val query = QueryHelper.createPlaceQueryBasedOnPlaceIds(ids)

            val list: List<MapPlaceItem> = db.placeDao().getMapPlaces(query)
                .map { it.toMapPlaceItem() }

            // Returning here leaves mapPlaces unchanged, so observers keep the previous result; it
            // also avoids building bounds from no points, which LatLngBounds.Builder rejects with
            // an IllegalStateException.
            if (list.isEmpty()) return@launch

            // calculate latlngbounds
            val builder = LatLngBounds.builder()
            list.forEach { builder.include(it.latLng) }
            // For places at (59.3, 18.0) and (57.7, 11.9), the bounds become south-west (57.7,
            // 11.9) and north-east (59.3, 18.0).
            val bounds = builder.build()

            LogUtils.log("${query.sql} -> ${list.size}")
            // postValue is required off the main thread; if two calls land before the main thread
            // dispatches, observers only see the last pair.
            _mapPlaces.postValue(Pair(bounds, list))
        }
    }

    private fun loadUserLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection keeps running and overwrites currentUserLocation on each emission until
            // viewModelScope is cancelled.
            getUserLocation.invoke().asFlow().collect {
                currentUserLocation = it
            }
        }
    }
}

/*
 * Shows a map of places whose ids arrive in the launching intent, with the markers grouped into
 * clusters. makeIntent stores the ids under "ids". onCreate builds the layout and wires the
 * toolbar, then asks for the map asynchronously. Once the map is ready, setupMapView configures
 * clustering, sets a first camera position, observes the view model's places and asks it to load
 * them. Each result replaces all markers and animates the camera to the result's bounding box
 * through animateTo, which caps the final zoom at 13.
 */
package se.cyvotro.guide.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.R
import se.cyvotro.guide.databinding.ActivityMapBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.churches.MapPlaceRenderer
import se.cyvotro.guide.ui.model.MapPlaceItem
import se.cyvotro.guide.ui.place.PlaceActivity
import se.cyvotro.guide.util.PermissionsUtil

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity() {

    companion object {
        /**
         * Builds the intent that setupMapView reads back; the ids are copied into an ArrayList
         * because the extra needs that type.
         */
        fun makeIntent(context: Context, ids: List<String>): Intent {
            return Intent(context, MapActivity::class.java).apply {
                putStringArrayListExtra("ids", ArrayList(ids))
            }
        }
    }

    private lateinit var binding: ActivityMapBinding
    private val mapViewModel: MapViewModel by viewModels()
    /**
     * Set only inside the getMapAsync callback, so code that runs earlier must not assume it is
     * ready.
     */
    private lateinit var googleMap: GoogleMap
    private lateinit var clusterManager: ClusterManager<MapPlaceItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupMapView()
    }

    private fun setupToolbar() {
        binding.mapToolbar.closeButton.setOnClickListener {
            finish()
        }
        binding.mapToolbar.myLocationButton.setOnClickListener {
            // Does nothing while the view model has no user location yet; otherwise it centres on
            // that location at zoom 13.
            mapViewModel.currentUserLocation?.let { loc ->
                val update = CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(LatLng(loc.lat, loc.lon), 13f)
                )
                animateTo(update)
            }
        }
        binding.mapToolbar.zoomInButton.setOnClickListener {
            // The map loads asynchronously, so a tap that comes before the map is ready is
            // ignored.
            if (::googleMap.isInitialized) googleMap.moveCamera(CameraUpdateFactory.zoomIn())
        }
        binding.mapToolbar.zoomOutButton.setOnClickListener {
            if (::googleMap.isInitialized) googleMap.moveCamera(CameraUpdateFactory.zoomOut())
        }
    }

    /**
     * Any exception from starting the animation is swallowed, including the case where googleMap
     * is not yet set.
     */
    private fun animateTo(cameraUpdate: CameraUpdate) {
        try {
            googleMap.animateCamera(
                cameraUpdate,
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        // Don't leave the camera zoomed in closer than level 13
                        if (googleMap.cameraPosition.zoom > 13) {
                            try {
                                googleMap.moveCamera(CameraUpdateFactory.zoomTo(13f))
                            } catch (ignore: Exception) {
                            }
                        }
                    }

                    override fun onCancel() {}
                }
            )
        } catch (ignore: Exception) {
        }
    }

    private fun setupMapView() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            this.googleMap = googleMap
            // The blue location dot depends on the location permission, while the built-in button
            // is hidden because the toolbar's myLocationButton takes its place.
            googleMap.isMyLocationEnabled = PermissionsUtil.isLocationPermissionGranted(this)
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            // Use a custom renderer for the place markers
            clusterManager = ClusterManager<MapPlaceItem>(this, googleMap)
            clusterManager.renderer = MapPlaceRenderer(this, googleMap, clusterManager)
            clusterManager.algorithm = NonHierarchicalDistanceBasedAlgorithm()

            // Tapping a marker's info window opens that place by its id.
            clusterManager.setOnClusterItemInfoWindowClickListener { item ->
                startActivity(PlaceActivity.makeIntent(this, item.id))
            }

            try {
                // Initial view at zoom 3.5, shown until the first result from the view model moves
                // the camera.
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(62.38671, 16.32122),
                        3.5f
                    )
                )
            } catch (ignore: Exception) {
            }

            // Lets the cluster manager re-cluster the markers each time the camera stops moving.
            googleMap.setOnCameraIdleListener(clusterManager)

            mapViewModel.mapPlaces.observe(this) { (boundingBox, items) ->
                clusterManager.clearItems()
                clusterManager.addItems(items)
                clusterManager.cluster()
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundingBox, 100)
                animateTo(cameraUpdate)
            }
            // Called after the observer is registered. A missing "ids" extra becomes an empty
            // list.
            mapViewModel.loadPlaces(
                intent.getStringArrayListExtra("ids")?.toList() ?: emptyList()
            )
        }
    }
}

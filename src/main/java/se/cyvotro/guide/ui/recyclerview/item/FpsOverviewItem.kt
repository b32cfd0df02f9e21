/*
 * A list row that shows a map with an optional pin, a contact button and a tap area over the map,
 * with both taps forwarded to a ClickListener. The ViewHolder requests its map once, when it is
 * created, and the map arrives later through onMapReady. bind waits, then calls setMapLocation on
 * the main thread. If the map is still missing, the item parks itself in the holder's pendingItem,
 * and onMapReady styles and frames the map before replaying that item.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.MapUtils

class FpsOverviewItem(private val latLng: LatLng? = null) : RecyclerViewItem, Diffable {

    override fun getLayout() = R.layout.rv_item_fps_overview


    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        // Waits a second, then sets the map location on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            // The map arrives asynchronously through onMapReady. If it has not arrived after this
            // delay, the holder sets the map location once onMapReady runs.
            delay(1000)
            withContext(Dispatchers.Main) {
                setMapLocation(holder)
            }
        }
    }

    /**
     * Draws this item's pin on the holder's map, or defers the work when the map is not ready yet.
     */
    fun setMapLocation(viewHolder: ViewHolder) {
        // Only one deferred item is kept, so a later bind before the map arrives replaces an
        // earlier one.
        val map = viewHolder.map ?: run {
            viewHolder.pendingItem = this
            return
        }
        // Clearing first removes the pin of whatever item this recycled holder showed before; a
        // null latLng leaves the map without markers.
        map.clear()
        latLng?.let {
            map.addMarker(
                    MarkerOptions().position(it).icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)
                    )
            )
        }
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    /* Diffable implementation */
    override fun areItemsTheSame(other: Any): Boolean {
        // Any two overview items count as the same row, so a changed latLng shows up as a content
        // change, not as a new row.
        return other is FpsOverviewItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        other as FpsOverviewItem
        return latLng == other.latLng
    }

    interface ClickListener {
        fun onFpsOverviewItemContactButtonClicked()
        fun onFpsOverviewItemMapClicked()
    }

    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView), OnMapReadyCallback {
        var contactInformationButton: TextView = itemView.findViewById(R.id.contactInformationButton)
        var mapView: MapView = itemView.findViewById(R.id.mapView)
        var mapTouch: View = itemView.findViewById(R.id.mapTouch)

        /**
         * Stays null until onMapReady runs; setMapLocation checks it to decide between drawing and
         * deferring.
         */
        var map: GoogleMap? = null
        var pendingItem: FpsOverviewItem? = null

        init {
            contactInformationButton.setOnClickListener {
                clickListener.onFpsOverviewItemContactButtonClicked()
            }

            // The MapView gets no saved state, and getMapAsync reports back to this holder's
            // onMapReady.
            mapView.onCreate(null)
            mapView.getMapAsync(this)

            mapTouch.setOnClickListener {
                clickListener.onFpsOverviewItemMapClicked()
            }
        }

        override fun onMapReady(googleMap: GoogleMap) {
            MapsInitializer.initialize(itemView.context)
            map = googleMap
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(itemView.context, R.raw.map_style))

            // The camera is fitted to a fixed bounding box with zero padding; setMapLocation only
            // adds the pin and does not move the camera.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(MapUtils.boundingBoxOfSweden, 0))

            // The pending item is taken and cleared before it is replayed. Because map is set by
            // now, the replay draws the pin instead of parking the item again.
            val item = pendingItem
            pendingItem = null
            item?.setMapLocation(this)
        }
    }
}

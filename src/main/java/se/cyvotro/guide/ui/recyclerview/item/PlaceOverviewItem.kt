/*
 * Shows one place in a list as an image pager, a title, an owner link, a contact button and a
 * small map with a pin. bind fills the ViewHolder's views and stores the place id and owner as
 * view tags. The click listeners set up once in the ViewHolder read those tags back and pass them
 * to ClickListener. The map arrives asynchronously, so the ViewHolder keeps both the GoogleMap and
 * the item bound last, and whichever of bind and onMapReady runs second draws the marker.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions


import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.model.Owner
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.ui.underline
import se.cyvotro.guide.ui.model.ImagePagerAdapter
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class PlaceOverviewItem(
    private val place: Place
) : RecyclerViewItem, Diffable {

    override fun getLayout(): Int =
        R.layout.rv_item_place_overview

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).apply {
            // Storing the id on the views, rather than capturing place in a listener, lets the
            // listeners set once in init act on whichever item is currently bound to a recycled
            // holder.
            mapTouch.setTag(R.id.place_id, place.entity.id)
            titleTextView.text = place.entity.name
            subTitleTextView.text = place.entity.owner?.name
            // The subtitle click reads this Owner back, so with no owner the tag is null and
            // clicking does nothing.
            subTitleTextView.tag = place.entity.owner
            contactButton.setTag(R.id.place_id, place.entity.id)
            setViewPager(viewHolder)

            // Place the marker now if the map is ready, otherwise onMapReady places it for this item
            boundItem = this@PlaceOverviewItem
            setMapLocation(viewHolder)
        }
    }

    private fun setViewPager(viewHolder: ViewHolder) {
        viewHolder.viewPager.adapter =
            ImagePagerAdapter(
                place.images.filter {
                    // Keeps images with a non-empty url whose tags lack ",360,". For example,
                    // "a,360,b" is dropped, but a bare "360" is kept because the surrounding
                    // commas must match. Null tags count as empty.
                    it.url.orEmpty().isNotEmpty() && (it.tags ?: "").contains(",360,").not()
                }.toList(),
                viewHolder,
                false,
                viewHolder.itemView.context as FragmentActivity
            )
    }

    internal fun setMapLocation(viewHolder: ViewHolder) {
        // map stays null until onMapReady has run. If it is still null here, onMapReady places the
        // marker for the item bound last.
        viewHolder.map?.let { map ->
            val latLng = LatLng(place.entity.geo?.lat ?: 0.0, place.entity.geo?.lon ?: 0.0)
            // Centres on the place at zoom 15. A missing lat or lon falls back to 0.0 for that
            // coordinate only.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            // A recycled holder reuses the same map, so the previous item's marker is removed
            // before adding this one.
            map.clear()
            map.addMarker(
                MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin))
            )
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    override fun areItemsTheSame(other: Any): Boolean {
        // Identity is the place id alone, so two items with the same id but different content
        // count as the same row.
        return other is PlaceOverviewItem && place.entity.id == other.place.entity.id
    }

    override fun areContentsTheSame(other: Any): Boolean {
        // Returning true makes DiffUtil treat any same-id pair as unchanged.
        return true
    }

    class ViewHolder(
        itemView: View,
        val clickListener: ClickListener
    ) : RecyclerView.ViewHolder(itemView), OnMapReadyCallback,
        ImagePagerAdapter.ClickListener {

        var map: GoogleMap? = null
        /**
         * Set in bind; onMapReady uses it when the map was not ready yet at bind time.
         */
        var boundItem: PlaceOverviewItem? = null

        lateinit var viewPager: ViewPager2
        lateinit var titleTextView: TextView
        lateinit var subTitleTextView: TextView
        lateinit var contactButton: Button
        lateinit var mapView: MapView
        lateinit var mapTouch: View


        init {
            viewPager = itemView.findViewById(R.id.viewPager)
            titleTextView = itemView.findViewById(R.id.titleTextView)
            subTitleTextView = itemView.findViewById(R.id.subTitleTextView)
            contactButton = itemView.findViewById(R.id.contactInfoButton)
            mapView = itemView.findViewById(R.id.mapView)
            mapTouch = itemView.findViewById(R.id.mapTouch)
            subTitleTextView.underline()
            // A click is passed on only if the owner's type and name are both non-null; otherwise
            // return@let drops it.
            subTitleTextView.setOnClickListener {
                (it.tag as? Owner)?.let { owner ->
                    clickListener.onPlaceOverviewItemEhClicked(
                        owner.id,
                        owner.type ?: return@let,
                        owner.name ?: return@let
                    )
                }
            }

            contactButton.setOnClickListener {
                clickListener.onPlaceOverviewItemContactButtonClicked(it.getTag(R.id.place_id) as String)
            }
            // MapView needs onCreate before getMapAsync. Passing null means no saved map state is
            // restored.
            mapView.onCreate(null)
            mapView.getMapAsync(this)
            mapTouch.setOnClickListener {
                clickListener.onPlaceOverviewItemMapClicked(it.getTag(R.id.place_id) as String)
            }

        }

        override fun onMapReady(googleMap: GoogleMap) {
            MapsInitializer.initialize(itemView.context)
            map = googleMap
            // Hides the toolbar that a marker tap would otherwise show.
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    itemView.context,
                    R.raw.map_style
                )
            )
            boundItem?.setMapLocation(this)
        }

        /**
         * Only the pager position is forwarded; the listener is not told which place the image
         * belongs to.
         */
        override fun onImagePagerAdapterItemClicked(position: Int) {
            clickListener.onPlaceOverviewItemImageClicked(position)
        }
    }

    interface ClickListener {
        fun onPlaceOverviewItemEhClicked(id: String, type: String, name: String)
        fun onPlaceOverviewItemContactButtonClicked(id: String)
        fun onPlaceOverviewItemMapClicked(id: String)
        fun onPlaceOverviewItemImageClicked(position: Int)
    }
}

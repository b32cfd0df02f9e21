/*
 * Plugs into the map clustering library's default renderer to set marker titles and icons. The two
 * "Before…Rendered" hooks fill options for newly created markers. The two "Updated" hooks set the
 * same title and icon on markers that already exist, so each pair has to stay in step. Icons come
 * from BitmapDescriptorProvider, keyed by drawable resource id.
 */
package se.cyvotro.guide.ui.churches

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.model.MapPlaceItem
import se.cyvotro.guide.ui.provider.BitmapDescriptorProvider

/**
 * Draws place markers with their pin icon, and clusters with a group pin titled by the place count.
 */
class MapPlaceRenderer(
    context: Context?,
    map: GoogleMap,
    clusterManager: ClusterManager<MapPlaceItem>
) : DefaultClusterRenderer<MapPlaceItem>(context, map, clusterManager) {

    /**
     * Read once at construction so every cluster title reuses it; it stays null when no context is
     * given.
     */
    private val clusterTitle: String? = context?.resources?.getString(R.string.map_places_count)

    /**
     * A single place uses its own title and the drawable id carried by the item.
     */
    override fun onBeforeClusterItemRendered(item: MapPlaceItem, markerOptions: MarkerOptions) {
        markerOptions.title(item.title).icon(BitmapDescriptorProvider.getBitmapDescriptorFor(item.drawableResourceId))
    }

    /**
     * Same title and icon as the single-place hook above, applied to a marker that already exists.
     */
    override fun onClusterItemUpdated(item: MapPlaceItem, marker: Marker) {
        marker.title = item.title
        marker.setIcon(BitmapDescriptorProvider.getBitmapDescriptorFor(item.drawableResourceId))
    }

    /**
     * The title puts the item count before the shared string, so a cluster of 12 places reads "12
     * " followed by the map_places_count text.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<MapPlaceItem>, markerOptions: MarkerOptions) {
        markerOptions.title("${cluster.size} $clusterTitle").icon(BitmapDescriptorProvider.getBitmapDescriptorFor(R.drawable.ic_map_pin_church_group))
    }


    /**
     * Same title and group icon as the hook above, set on an existing marker whose cluster size
     * may have changed.
     */
    override fun onClusterUpdated(cluster: Cluster<MapPlaceItem>, marker: Marker) {
        marker.title = "${cluster.size} $clusterTitle"
        marker.setIcon(BitmapDescriptorProvider.getBitmapDescriptorFor(R.drawable.ic_map_pin_church_group))
    }
}

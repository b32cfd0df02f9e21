/*
 * Wraps a place as a map cluster item that exposes its latLng and title, and its snippet is always
 * empty.
 */
package se.cyvotro.guide.ui.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MapPlaceItem(val id : String, private val title: String, val latLng: LatLng, val drawableResourceId: Int) : ClusterItem {

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getTitle(): String {
        return title
    }

    override fun getSnippet(): String {
        return ""
    }
}

/*
 * Caches one BitmapDescriptor per resource id, creating it through BitmapDescriptorFactory on
 * first request and returning the same stored instance afterwards.
 */
package se.cyvotro.guide.ui.provider

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object BitmapDescriptorProvider {
    private val map = mutableMapOf<Int, BitmapDescriptor>()

    fun getBitmapDescriptorFor(id: Int): BitmapDescriptor {
        if (!map.containsKey(id)) {
            BitmapDescriptorFactory.fromResource(id).let { descriptor ->
                map[id] = descriptor
            }
        }
        return map[id]!!
    }
}

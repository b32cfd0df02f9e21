// Small working replacement of the android-maps-utils NonHierarchicalViewBasedAlgorithm (the served
// library needs the real map): clusters as the distance-based algorithm does, but only the items in
// and around the view (one view size beyond each edge) of the given pixel size; a size of 0 (view
// not laid out) takes all items.
package com.google.maps.android.clustering.algo

import com.google.android.gms.maps.Mercator
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import kotlin.math.abs

class NonHierarchicalViewBasedAlgorithm<T : ClusterItem>(private val width: Int, private val height: Int) :
    NonHierarchicalDistanceBasedAlgorithm<T>() {

    override fun getClusters(items: Collection<T>, camera: CameraPosition): Set<Cluster<T>> {
        if (width <= 0 || height <= 0) return super.getClusters(items, camera)
        val scale = Mercator.scale(camera.zoom)
        val x = Mercator.x(camera.target.longitude, scale)
        val y = Mercator.y(camera.target.latitude, scale)
        val near = items.filter {
            abs(Mercator.x(it.getPosition().longitude, scale) - x) <= 1.5 * width &&
                abs(Mercator.y(it.getPosition().latitude, scale) - y) <= 1.5 * height
        }
        return super.getClusters(near, camera)
    }
}

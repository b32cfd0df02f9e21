// Small working replacement of the android-maps-utils NonHierarchicalDistanceBasedAlgorithm (the
// served library needs the real map): each item not yet taken, in turn, gathers every other free
// item within 100 screen pixels of it at the camera's zoom into a cluster at its own position.
package com.google.maps.android.clustering.algo

import com.google.android.gms.maps.Mercator
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import kotlin.math.abs

open class NonHierarchicalDistanceBasedAlgorithm<T : ClusterItem> : Algorithm<T> {

    override fun getClusters(items: Collection<T>, camera: CameraPosition): Set<Cluster<T>> {
        val scale = Mercator.scale(camera.zoom)
        val list = items.toList()
        val xs = list.map { Mercator.x(it.getPosition().longitude, scale) }
        val ys = list.map { Mercator.y(it.getPosition().latitude, scale) }
        val taken = BooleanArray(list.size)
        val clusters = LinkedHashSet<Cluster<T>>()
        for (i in list.indices) {
            if (taken[i]) continue
            val members = list.indices.filter { j ->
                !taken[j] && abs(xs[j] - xs[i]) <= MAX_DISTANCE && abs(ys[j] - ys[i]) <= MAX_DISTANCE
            }
            members.forEach { taken[it] = true }
            clusters += Cluster(list[i].getPosition(), members.map { list[it] })
        }
        return clusters
    }

    private companion object {
        const val MAX_DISTANCE = 100.0
    }
}

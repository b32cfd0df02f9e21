// Small working replacement of the android-maps-utils DefaultClusterRenderer (the served library
// needs the real map): puts clusters on the map stand-in as markers. A cluster for which
// shouldRenderAsCluster holds gets one marker, other clusters one marker per item. Markers of items
// and clusters (same item set) drawn before are kept and moved, with the update hooks; new ones
// are made with the before-render hooks; markers no longer needed are removed.
package com.google.maps.android.clustering.view

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

open class DefaultClusterRenderer<T : ClusterItem>(
    context: Context?,
    private val map: GoogleMap,
    clusterManager: ClusterManager<T>
) {
    private var itemMarkers = HashMap<T, Marker>()
    private var clusterMarkers = HashMap<Set<T>, Marker>()

    protected open fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean = cluster.size > 1

    protected open fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {}

    protected open fun onClusterItemUpdated(item: T, marker: Marker) {}

    protected open fun onBeforeClusterRendered(cluster: Cluster<T>, markerOptions: MarkerOptions) {}

    protected open fun onClusterUpdated(cluster: Cluster<T>, marker: Marker) {}

    /** The item drawn with [marker], or null for a cluster's or another marker. */
    fun getClusterItem(marker: Marker): T? = itemMarkers.entries.firstOrNull { it.value === marker }?.key

    internal fun onClustersChanged(clusters: Set<Cluster<T>>) {
        val oldItems = itemMarkers
        val oldClusters = clusterMarkers
        itemMarkers = HashMap()
        clusterMarkers = HashMap()
        for (cluster in clusters) {
            if (shouldRenderAsCluster(cluster)) {
                val key = cluster.items.toSet()
                clusterMarkers[key] = oldClusters.remove(key)?.also {
                    it.position = cluster.position
                    onClusterUpdated(cluster, it)
                } ?: map.addMarker(MarkerOptions().position(cluster.position).also { onBeforeClusterRendered(cluster, it) })
            } else {
                for (item in cluster.items) {
                    if (item in itemMarkers) continue
                    itemMarkers[item] = oldItems.remove(item)?.also {
                        it.position = item.getPosition()
                        onClusterItemUpdated(item, it)
                    } ?: map.addMarker(MarkerOptions().position(item.getPosition()).also { onBeforeClusterItemRendered(item, it) })
                }
            }
        }
        (oldItems.values + oldClusters.values).forEach { it.remove() }
    }
}

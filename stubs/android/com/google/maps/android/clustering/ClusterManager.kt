// Small working replacement of the android-maps-utils ClusterManager (the served library needs the
// real map): it holds the items, groups them with its algorithm for the map's camera on cluster()
// and whenever the camera goes idle, and has its renderer put the result on the map stand-in.
// It takes the map's info window clicks and reports those on item markers.
package com.google.maps.android.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class ClusterManager<T : ClusterItem>(context: Context?, private val map: GoogleMap) :
    GoogleMap.OnCameraIdleListener {

    fun interface OnClusterItemInfoWindowClickListener<T : ClusterItem> {
        fun onClusterItemInfoWindowClick(item: T)
    }

    private val items = ArrayList<T>()
    private var itemInfoWindowClickListener: OnClusterItemInfoWindowClickListener<T>? = null

    /** A new renderer takes over; the markers of the one it replaces are removed. */
    var renderer: DefaultClusterRenderer<T> = DefaultClusterRenderer(context, map, this)
        set(value) {
            field.onClustersChanged(emptySet())
            field = value
        }

    var algorithm: Algorithm<T> = NonHierarchicalDistanceBasedAlgorithm()

    init {
        map.setOnInfoWindowClickListener { marker ->
            renderer.getClusterItem(marker)?.let { itemInfoWindowClickListener?.onClusterItemInfoWindowClick(it) }
        }
    }

    fun setOnClusterItemInfoWindowClickListener(listener: OnClusterItemInfoWindowClickListener<T>) {
        itemInfoWindowClickListener = listener
    }

    fun addItems(items: Collection<T>) {
        this.items += items
    }

    fun clearItems() {
        items.clear()
    }

    fun cluster() {
        renderer.onClustersChanged(algorithm.getClusters(items, map.cameraPosition))
    }

    override fun onCameraIdle() {
        cluster()
    }
}

// Stand-in for the android-maps-utils clustering Cluster (the served library needs the real map):
// items grouped by an algorithm, drawn at one position.
package com.google.maps.android.clustering

import com.google.android.gms.maps.model.LatLng

class Cluster<T : ClusterItem>(val position: LatLng, val items: Collection<T>) {
    val size: Int get() = items.size
}

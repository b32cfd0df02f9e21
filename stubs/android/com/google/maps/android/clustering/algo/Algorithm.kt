// Stand-in for the android-maps-utils clustering Algorithm (the served library needs the real map):
// groups items into clusters for a camera position.
package com.google.maps.android.clustering.algo

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem

interface Algorithm<T : ClusterItem> {
    fun getClusters(items: Collection<T>, camera: CameraPosition): Set<Cluster<T>>
}

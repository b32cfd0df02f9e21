// Stand-in for the android-maps-utils clustering ClusterItem (the served library needs the real
// map): something with a position that ClusterManager places on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}

// Stand-in for the Google Maps SDK's MarkerOptions and Marker (a renderer is not rebuilt here):
// markers are kept by the map stand-in with their position, title and icon; nothing is drawn.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }

    fun title(title: String?): MarkerOptions = apply { this.title = title }

    fun icon(icon: BitmapDescriptor?): MarkerOptions = apply { this.icon = icon }
}

/** A marker on a [GoogleMap], made by [GoogleMap.addMarker]. */
class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    var position: LatLng = requireNotNull(options.position) { "MarkerOptions has no position" }
    var title: String? = options.title
    private var icon: BitmapDescriptor? = options.icon

    fun getIcon(): BitmapDescriptor? = icon

    fun setIcon(icon: BitmapDescriptor?) {
        this.icon = icon
    }

    /** Takes the marker off its map. */
    fun remove() {
        map.removeMarker(this)
    }
}

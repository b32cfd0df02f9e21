// Stand-in for the Google Maps SDK's LatLng and CameraPosition (a renderer is not rebuilt here):
// plain value classes with the members the app calls.
package com.google.android.gms.maps.model

/** A point in degrees; equal when both coordinates are equal. */
data class LatLng(val latitude: Double, val longitude: Double)

/** Where the camera looks: the centre of the map and its zoom level. */
data class CameraPosition(val target: LatLng, val zoom: Float) {
    companion object {
        @JvmStatic
        fun fromLatLngZoom(target: LatLng, zoom: Float) = CameraPosition(target, zoom)
    }
}

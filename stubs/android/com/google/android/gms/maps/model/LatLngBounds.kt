// Stand-in for the Google Maps SDK's LatLngBounds (a renderer is not rebuilt here): a latitude and
// longitude box with real bounds math. A box whose west edge lies east of its east edge crosses
// the 180th meridian.
package com.google.android.gms.maps.model

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {

    init {
        require(southwest.latitude <= northeast.latitude) {
            "southern latitude ${southwest.latitude} > northern latitude ${northeast.latitude}"
        }
    }

    private val west get() = southwest.longitude
    private val east get() = northeast.longitude

    /** Midpoint of the box; across the 180th meridian the longitude is taken the short way round. */
    val center: LatLng
        get() {
            val latitude = (southwest.latitude + northeast.latitude) / 2
            if (west <= east) return LatLng(latitude, (west + east) / 2)
            val longitude = (west + east + 360) / 2
            return LatLng(latitude, if (longitude >= 180) longitude - 360 else longitude)
        }

    fun contains(point: LatLng): Boolean =
        point.latitude in southwest.latitude..northeast.latitude && containsLongitude(point.longitude)

    private fun containsLongitude(longitude: Double) =
        if (west <= east) longitude in west..east else longitude >= west || longitude <= east

    /** The smallest box holding this one and [point]; longitude grows on the side that adds least. */
    fun including(point: LatLng): LatLngBounds {
        val south = minOf(southwest.latitude, point.latitude)
        val north = maxOf(northeast.latitude, point.latitude)
        var newWest = west
        var newEast = east
        if (!containsLongitude(point.longitude)) {
            val westward = (west - point.longitude + 360) % 360
            val eastward = (point.longitude - east + 360) % 360
            if (westward < eastward) newWest = point.longitude else newEast = point.longitude
        }
        return LatLngBounds(LatLng(south, newWest), LatLng(north, newEast))
    }

    override fun equals(other: Any?) =
        other is LatLngBounds && southwest == other.southwest && northeast == other.northeast

    override fun hashCode() = 31 * southwest.hashCode() + northeast.hashCode()

    override fun toString() = "LatLngBounds(southwest=$southwest, northeast=$northeast)"

    /** Collects points; [build] returns the box around all of them and throws when none was added. */
    class Builder {
        private var bounds: LatLngBounds? = null

        fun include(point: LatLng): Builder {
            bounds = bounds?.including(point) ?: LatLngBounds(point, point)
            return this
        }

        fun build(): LatLngBounds = checkNotNull(bounds) { "no included points" }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

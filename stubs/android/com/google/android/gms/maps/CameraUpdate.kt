// Stand-in for the Google Maps SDK's CameraUpdate and CameraUpdateFactory (a renderer is not
// rebuilt here): each update computes the next camera position from the current one and the map's
// size in pixels, on a Web Mercator world 256 px wide at zoom 0.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

class CameraUpdate internal constructor(
    internal val move: (current: CameraPosition, width: Int, height: Int) -> CameraPosition
)

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate { _, _, _ -> position }

    @JvmStatic
    fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate { _, _, _ -> CameraPosition(target, zoom) }

    @JvmStatic
    fun zoomIn() = CameraUpdate { current, _, _ -> current.copy(zoom = current.zoom + 1) }

    @JvmStatic
    fun zoomOut() = CameraUpdate { current, _, _ -> current.copy(zoom = current.zoom - 1) }

    @JvmStatic
    fun zoomTo(zoom: Float) = CameraUpdate { current, _, _ -> current.copy(zoom = zoom) }

    /** Moves the camera by a number of screen pixels; positive y moves it south. */
    @JvmStatic
    fun scrollBy(xPixel: Float, yPixel: Float) = CameraUpdate { current, _, _ ->
        val scale = Mercator.scale(current.zoom)
        val x = Mercator.x(current.target.longitude, scale) + xPixel
        val y = Mercator.y(current.target.latitude, scale) + yPixel
        current.copy(target = Mercator.latLng(x, y, scale))
    }

    /** Centres on [bounds] at the largest zoom that fits it inside the map less [padding] each side. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { _, width, height ->
        var lngSpan = Mercator.x(bounds.northeast.longitude, 1.0) - Mercator.x(bounds.southwest.longitude, 1.0)
        if (lngSpan < 0) lngSpan += 1
        val latSpan = Mercator.y(bounds.southwest.latitude, 1.0) - Mercator.y(bounds.northeast.latitude, 1.0)
        val zoom = min(
            log2(max(1, width - 2 * padding) / (Mercator.TILE * lngSpan)),
            log2(max(1, height - 2 * padding) / (Mercator.TILE * latSpan))
        )
        CameraPosition(bounds.center, zoom.toFloat())
    }
}

/** Web Mercator: world pixel coordinates for a world [scale] pixels wide. */
internal object Mercator {
    const val TILE = 256.0

    fun scale(zoom: Float) = TILE * 2.0.pow(zoom.toDouble())

    fun x(longitude: Double, scale: Double) = (longitude / 360 + 0.5) * scale

    fun y(latitude: Double, scale: Double): Double {
        val sinLat = sin(latitude * PI / 180).coerceIn(-0.9999, 0.9999)
        return (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * scale
    }

    fun latLng(x: Double, y: Double, scale: Double): LatLng {
        val latitude = atan(sinh(PI * (1 - 2 * y / scale))) * 180 / PI
        var longitude = (x / scale - 0.5) * 360
        longitude = ((longitude + 180) % 360 + 360) % 360 - 180
        return LatLng(latitude, longitude)
    }
}

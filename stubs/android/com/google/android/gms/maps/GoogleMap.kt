// Stand-in for the Google Maps SDK's GoogleMap and UiSettings (a renderer: plain stand-in). It keeps
// the camera, markers, settings and listeners; camera moves finish at once and report to the idle
// listener on the main looper. Tests and runs tap a marker's info window with clickInfoWindow.
package com.google.android.gms.maps

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONArray
import org.json.JSONException

class GoogleMap internal constructor(private val view: View) {

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    val uiSettings = UiSettings()
    var isMyLocationEnabled = false
    var mapType = MAP_TYPE_NORMAL
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM)
        private set

    private val markerList = ArrayList<Marker>()
    private var cameraIdleListener: OnCameraIdleListener? = null
    private var infoWindowClickListener: OnInfoWindowClickListener? = null
    private var runningAnimation: CancelableCallback? = null
    private val handler = Handler(Looper.getMainLooper())
    private val reportIdle = Runnable { cameraIdleListener?.onCameraIdle() }

    /** The markers now on the map, in the order they were added. */
    val markers: List<Marker> get() = markerList.toList()

    fun addMarker(options: MarkerOptions): Marker = Marker(this, options).also { markerList += it }

    /** Removes every marker from the map. */
    fun clear() {
        markerList.clear()
    }

    internal fun removeMarker(marker: Marker) {
        markerList.remove(marker)
    }

    /** True when the style is valid JSON (a list of style rules) or null, which resets the style. */
    fun setMapStyle(style: MapStyleOptions?): Boolean = try {
        style?.let { JSONArray(it.json) }
        true
    } catch (e: JSONException) {
        false
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        infoWindowClickListener = listener
    }

    /** Does what a user's tap on the info window of [marker] does. */
    fun clickInfoWindow(marker: Marker) {
        infoWindowClickListener?.onInfoWindowClick(marker)
    }

    fun moveCamera(update: CameraUpdate) {
        cancelAnimation()
        applyCamera(update)
    }

    /** The camera moves at once; [callback] hears onFinish on the main looper, or onCancel when
     *  another camera change comes first. */
    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) {
        cancelAnimation()
        applyCamera(update)
        runningAnimation = callback
        handler.post {
            if (runningAnimation === callback) {
                runningAnimation = null
                callback?.onFinish()
            }
        }
    }

    private fun cancelAnimation() {
        runningAnimation?.let {
            runningAnimation = null
            it.onCancel()
        }
    }

    /** Sizes before layout fall back to the display's, so an update can always be computed. */
    private fun applyCamera(update: CameraUpdate) {
        val metrics = view.resources.displayMetrics
        val width = view.width.takeIf { it > 0 } ?: metrics.widthPixels
        val height = view.height.takeIf { it > 0 } ?: metrics.heightPixels
        val next = update.move(cameraPosition, width, height)
        cameraPosition = next.copy(zoom = next.zoom.coerceIn(MIN_ZOOM, MAX_ZOOM))
        handler.removeCallbacks(reportIdle)
        handler.post(reportIdle)
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        private const val MIN_ZOOM = 2f
        private const val MAX_ZOOM = 21f
    }
}

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled = true
    var isMapToolbarEnabled = true
}

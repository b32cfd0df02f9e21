// Stand-in for the Google Maps SDK's MapView, OnMapReadyCallback and MapsInitializer (a renderer:
// plain stand-in). The view is a plain coloured area; after onCreate it hands its GoogleMap to
// each getMapAsync callback, posted to the main looper.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val map = GoogleMap(this)
    private var created = false
    private val waiting = ArrayList<OnMapReadyCallback>()

    init {
        setBackgroundColor(Color.rgb(0xAA, 0xD3, 0xDF))
    }

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
        deliver()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        waiting += callback
        if (created) deliver()
    }

    private fun deliver() {
        Handler(Looper.getMainLooper()).post {
            val callbacks = waiting.toList()
            waiting.clear()
            callbacks.forEach { it.onMapReady(map) }
        }
    }
}

object MapsInitializer {
    /** Nothing to load for the stand-in. */
    @JvmStatic
    fun initialize(context: Context) {
    }
}

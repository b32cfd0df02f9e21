// Stand-in for the Google Maps SDK's StreetView panorama (a renderer: plain stand-in):
// SupportStreetViewPanoramaFragment, declared in layouts, shows a plain coloured area labelled with
// the panorama id it was given; getStreetViewPanoramaAsync hands out the panorama on the main looper.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

fun interface OnStreetViewPanoramaReadyCallback {
    fun onStreetViewPanoramaReady(panorama: StreetViewPanorama)
}

class StreetViewPanorama internal constructor(private val view: TextView) {
    /** Shows the panorama with this id. */
    fun setPosition(panoId: String) {
        view.text = panoId
    }
}

class SupportStreetViewPanoramaFragment : Fragment() {

    private var panorama: StreetViewPanorama? = null
    private val waiting = ArrayList<OnStreetViewPanoramaReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { view ->
            view.setBackgroundColor(Color.rgb(0x55, 0x6B, 0x7A))
            view.setTextColor(Color.WHITE)
            view.gravity = Gravity.CENTER
            panorama = StreetViewPanorama(view)
            deliver()
        }

    override fun onDestroyView() {
        panorama = null
        super.onDestroyView()
    }

    fun getStreetViewPanoramaAsync(callback: OnStreetViewPanoramaReadyCallback) {
        waiting += callback
        deliver()
    }

    private fun deliver() {
        val panorama = panorama ?: return
        Handler(Looper.getMainLooper()).post {
            val callbacks = waiting.toList()
            waiting.clear()
            callbacks.forEach { it.onStreetViewPanoramaReady(panorama) }
        }
    }
}

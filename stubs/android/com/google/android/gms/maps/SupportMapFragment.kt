// Stand-in for the Google Maps SDK's SupportMapFragment (a renderer: plain stand-in): a fragment,
// declared in layouts, whose view is a MapView; getMapAsync waits for that view.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {

    private var mapView: MapView? = null
    private val waiting = ArrayList<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MapView(inflater.context).also { view ->
            mapView = view
            view.onCreate(savedInstanceState)
            waiting.forEach(view::getMapAsync)
            waiting.clear()
        }

    override fun onDestroyView() {
        mapView = null
        super.onDestroyView()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        mapView?.getMapAsync(callback) ?: waiting.add(callback)
    }
}

// Stand-in for the Google Maps SDK's BitmapDescriptor(Factory) and MapStyleOptions (a renderer is
// not rebuilt here): an icon is kept as its drawable resource id, a style as its JSON text.
package com.google.android.gms.maps.model

import android.content.Context

class BitmapDescriptor internal constructor(val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}

class MapStyleOptions(val json: String) {
    companion object {
        /** Reads the style JSON from a raw resource; a missing resource throws NotFoundException. */
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int) = MapStyleOptions(
            context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
        )
    }
}

// Stand-in for Google Play services' fused location LocationRequest (a device: plain stand-in):
// the settings of a request for location updates.
package com.google.android.gms.location

class LocationRequest private constructor() {
    /** Least time between updates, in milliseconds. */
    var interval = 0L
    /** Least distance moved between updates, in meters. */
    var smallestDisplacement = 0f
    /** Kept as given: the stand-in hears every source alike and as often as it reports. */
    var fastestInterval = 0L
    var priority = PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic
        fun create() = LocationRequest()
    }
}

// Stand-in for Google Play services' fused location LocationCallback and LocationResult (a device:
// plain stand-in): what receives location updates, and the locations of one update.
package com.google.android.gms.location

import android.location.Location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {}
}

class LocationResult internal constructor(val locations: List<Location>)

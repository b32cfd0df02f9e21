// Stand-in for Google Play services' fused location provider (a device: plain stand-in), fed by
// android.location.LocationManager: updates follow the passive provider, which hears every
// provider's fixes (under Robolectric, each ShadowLocationManager.simulateLocation); the last known
// fix, if any, comes first, as the first fix of a fused request would.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

class FusedLocationProviderClient internal constructor(context: Context) {

    private val locationManager = context.getSystemService(LocationManager::class.java)

    /** Callers check the location permission first, as on a device. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        locationManager.requestLocationUpdates(
            LocationManager.PASSIVE_PROVIDER, request.interval, request.smallestDisplacement, listener, looper
        )
        locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)?.let { last ->
            Handler(looper).post { listener.onLocationChanged(last) }
        }
        return Tasks.forResult(null)
    }
}

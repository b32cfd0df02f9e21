/*
 * Publishes the device position as UserLocation values through a LiveData that callers can
 * observe. startLocationUpdates does one of two things. With location permission, it registers
 * with the fused location provider, whose callback forwards each reported location. Without
 * permission, it posts one fixed default position. Both paths end in setLocation, which converts a
 * platform Location into a UserLocation and posts it.
 */
package se.cyvotro.guide.impl.domain.repository

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import se.cyvotro.guide.domain.model.DefaultUserLocation
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.util.PermissionsUtil

class LocationRemoteDataSource(private val context: Context) {

    /**
     * Guards startLocationUpdates so that repeated calls do not register the callback a second
     * time.
     */
    private var started = false
    private val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)

    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        // Updates are requested about every 10 s and accepted no faster than every 5 s. They
        // arrive only after the device moves at least 100 m, at balanced power accuracy.
        interval = 10000
        fastestInterval = 5000
        smallestDisplacement = 100f
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // Each location in a batch is posted in order. Because postValue is used, observers
            // may see only the last one if several arrive before the main thread runs.
            GlobalScope.launch {
                locationResult?.locations?.forEach { location ->
                    setLocation(location)
                }
            }
        }
    }

    val userLocation = MutableLiveData<UserLocation>()

    fun startLocationUpdates() {
        if (started) return

        if (PermissionsUtil.isLocationPermissionGranted(context)) {
            // The main looper makes the provider deliver its callbacks on the main thread.
            fusedLocationClient.requestLocationUpdates(
                    locationRequest, locationCallback, Looper.getMainLooper())
        } else {
            // Without permission, fall back to the default location
            val location = Location("Kyrkguiden")
            location.latitude = DefaultUserLocation.lat
            location.longitude = DefaultUserLocation.lon
            setLocation(location)
        }
        // The flag is set on both branches. A later call after the default fallback therefore also
        // returns early and does not request updates.
        started = true
    }

    internal fun setLocation(location: Location) {
        // postValue is used because the callback path runs inside a coroutine off the main thread.
        userLocation.postValue(
                UserLocation(location.latitude, location.longitude))
    }
}

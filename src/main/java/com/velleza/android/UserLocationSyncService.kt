package com.velleza.android

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/**
 * Selects the prayer-time city of the device's last known location: the backend names the city for
 * the coordinates and PrayerTimeSync makes it the stored city. Without the location permission,
 * with location services off or with no known location it leaves the stored city as it is.
 */
internal class UserLocationSyncService(private val application: AwqafApplication) {
    suspend fun run() {
        if (ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) return
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return
        val city = application.prayerTimeUseCase.fetchRemote(location.longitude.toString(), location.latitude.toString())
            ?: return
        application.prayerTimeUseCase.syncCity(city.cityID)
    }
}

package com.velleza.android.start

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * What a device's Google Play services give the fused location client (Robolectric has none, and the
 * client's calls fail): its last location is the device's last known one (LocationManager's, as the
 * test or the start command's `location` set it). Used with
 * `@Config(shadows = [DeviceLocation::class], instrumentedPackages = ["com.google.android.gms.location"])`.
 */
@Implements(LocationServices::class)
class DeviceLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                check(method.name == "getLastLocation") { "the device's fused location client answers getLastLocation only" }
                val locations = context.getSystemService(LocationManager::class.java)!!
                Tasks.forResult(locations.getLastKnownLocation(LocationManager.FUSED_PROVIDER) ?: locations.getLastKnownLocation(LocationManager.GPS_PROVIDER))
            } as FusedLocationProviderClient
    }
}

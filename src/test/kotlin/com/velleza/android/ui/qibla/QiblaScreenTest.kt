package com.velleza.android.ui.qibla

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.data.repository.QiblaProvider
import com.velleza.android.ComposeScreen
import com.velleza.android.navigation.QiblaRoute
import com.velleza.android.start.DeviceLocation
import com.velleza.android.ui.permission.PermissionViewModel
import com.velleza.android.until
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Qibla route as the app registers it: on a located device the compass takes its bearing from the device's place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class QiblaScreenTest {
    @get:Rule
    val screen = ComposeScreen()

    @Test
    fun theCompassTakesTheBearingFromTheDevicesLocation() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Abu Dhabi
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)) {
            val fix = Location(provider).apply {
                latitude = 24.45; longitude = 54.37; altitude = 12.0; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
            locations.setProviderEnabled(provider, true)
            locations.setLastKnownLocation(provider, fix)
        }
        val model = QiblaViewModel(QiblaProvider(context))
        screen.owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + QiblaViewModel::class.java.canonicalName, model)
        screen.owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + PermissionViewModel::class.java.canonicalName, PermissionViewModel())
        screen.show {
            val nav = rememberNavController()
            NavHost(nav, "qibla") {
                composable("qibla") { CompositionLocalProvider(LocalViewModelStoreOwner provides screen.owner) { QiblaRoute(nav).invoke(this, it) } }
            }
        }
        // The compass takes these as the device's latitude and longitude.
        until { screen.compose.mainClock.advanceTimeBy(100); model.heading.value == 24.45 && model.bearing.value == 54.37 }
    }
}

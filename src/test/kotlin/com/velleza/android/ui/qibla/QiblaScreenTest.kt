/*
 * Exercises the Qibla route and the compass view under Robolectric with the DeviceLocation shadow.
 * The location manager's providers are given a fixed Abu Dhabi fix, and the route is composed with
 * its view models placed in the test owner's store. The tests then poll the view model while
 * advancing the compose clock. One test starts with location off and checks that Retry reads the
 * place once location is on. Another feeds sensor events straight to the compass view and checks
 * that it shows the heading and vibrates once the place is set.
 */
package com.velleza.android.ui.qibla

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.os.Vibrator
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.data.repository.QiblaProvider
import com.velleza.android.ComposeScreen
import com.velleza.android.R
import com.velleza.android.navigation.QiblaRoute
import com.velleza.android.start.DeviceLocation
import com.velleza.android.ui.permission.PermissionViewModel
import com.velleza.android.until
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLocationManager
import org.robolectric.shadows.ShadowSensor

/** The Qibla route as the app registers it: on a located device the compass takes its bearing from the device's place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class QiblaScreenTest {
    @get:Rule
    val screen = ComposeScreen()

    /** Abu Dhabi's fix on every provider, each turned on. */
    private fun placeInAbuDhabi(locations: ShadowLocationManager) {
        // The GPS, network and fused providers are each enabled and given the same last known fix,
        // so whichever provider is asked returns it.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)) {
            val fix = Location(provider).apply {
                latitude = 24.45; longitude = 54.37; altitude = 12.0; accuracy = 5f
                // The timestamps come from the current wall clock and the elapsed-realtime clock,
                // so the fix carries the test's own time rather than zero.
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
            locations.setProviderEnabled(provider, true)
            locations.setLastKnownLocation(provider, fix)
        }
    }

    /** The Qibla route with the location permission held, its view models where hiltViewModel() looks. */
    private fun showQiblaRoute(context: Context): QiblaViewModel {
        // Granted on the application, so the route finds the fine location permission already
        // held.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val model = QiblaViewModel(QiblaProvider(context))
        // Both view models go under ViewModelProvider's default keys, so class lookups from
        // screen.owner find these instances. The permission model is a fresh one.
        screen.owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + QiblaViewModel::class.java.canonicalName, model)
        screen.owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + PermissionViewModel::class.java.canonicalName, PermissionViewModel())
        screen.show {
            val nav = rememberNavController()
            NavHost(nav, "qibla") {
                // QiblaRoute(nav) yields the destination's content, invoked with the NavHost's
                // scope and entry inside the owner that holds the models.
                composable("qibla") { CompositionLocalProvider(LocalViewModelStoreOwner provides screen.owner) { QiblaRoute(nav).invoke(this, it) } }
            }
        }
        // Returned so the test can poll heading and bearing directly.
        return model
    }

    @Test
    fun theCompassTakesTheBearingFromTheDevicesLocation() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        // Location is turned on before the fix is placed and the route is shown.
        locations.setLocationEnabled(true)
        placeInAbuDhabi(locations)
        // The poll advances the compose clock 100 ms each round until both values match the fix.
        val model = showQiblaRoute(context)
        // The compass takes these as the device's latitude and longitude.
        until { screen.compose.mainClock.advanceTimeBy(100); model.heading.value == 24.45 && model.bearing.value == 54.37 }
    }

    @Test
    fun theRetryButtonAsksAgainAndReadsThePlaceOnceLocationIsOn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        // With location off, the route ends up showing its retry text. That text is read from the
        // string resource, so it matches the running locale.
        locations.setLocationEnabled(false)
        val model = showQiblaRoute(context)
        val retry = context.getString(R.string.retry)
        until { screen.compose.mainClock.advanceTimeBy(100); screen.compose.onAllNodesWithText(retry).fetchSemanticsNodes().isNotEmpty() }
        // The user turns location on and taps Retry: the place is read.
        locations.setLocationEnabled(true)
        // The fix is placed only after location is enabled and before the tap, so just the retry
        // can read it.
        placeInAbuDhabi(locations)
        screen.compose.onNodeWithText(retry).performClick()
        // Waiting on heading alone is enough to show the place was read after the tap.
        until { screen.compose.mainClock.advanceTimeBy(100); model.heading.value == 24.45 }
    }

    @Test
    fun theCompassTurnsToTheBearingFromThePlaceOnceItIsRead() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // a phone lying flat, its top to 260.5 degrees (Mecca's bearing from Abu Dhabi is 260.3)
        val sensors = shadowOf(context.getSystemService(SensorManager::class.java))
        // Registers rotation-vector, accelerometer and magnetometer sensors with the shadow
        // manager, keeping the last two to send events from.
        val (_, gravity, field) = listOf(Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).map { ShadowSensor.newInstance(it).also(sensors::addSensor) }
        val model = QiblaViewModel(QiblaProvider(context))
        // QiblaDirection is composed on its own with vibrate on, without the route and before any
        // location is set.
        screen.show { QiblaDirection(vibrate = true, model = model) }
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, floatArrayOf(0f, 0f, 9.81f)).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(field, floatArrayOf(39.45f, -6.6f, -30f)).build())
        // The label shows whole degrees, so the 260.5 reading is awaited as "260°".
        until { screen.compose.mainClock.advanceTimeBy(100); screen.compose.onAllNodesWithText("260°").fetchSemanticsNodes().isNotEmpty() }
        // the place is read after the compass's last reading: the phone, pointing at Mecca, vibrates
        model.setLocation(24.45, 54.37, 12.0)
        // The poll waits for a 15 ms vibration recorded by the shadow Vibrator.
        until { screen.compose.mainClock.advanceTimeBy(100); shadowOf(context.getSystemService(Vibrator::class.java)).milliseconds == 15L }
    }
}

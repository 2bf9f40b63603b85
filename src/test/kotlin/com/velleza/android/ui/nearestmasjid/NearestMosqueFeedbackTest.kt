package com.velleza.android.ui.nearestmasjid

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.start.startFirebaseAsADeviceDoes
import com.velleza.android.until
import config.ApiDefaults
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Files

/** In the running app, a mosque the finder lists opens its feedback request with that mosque chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class NearestMosqueFeedbackTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aListedMosqueOpensItsFeedbackRequest() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startFirebaseAsADeviceDoes(app)
        val v = "v${ApiDefaults.apiVersion}/masajid"
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        write("$v/mosques-by-coordinates-and-distance/{lat}/{lon}.GET.json", """[{"msjID":7,"lng_MsjName":"Al Noor Mosque","lng_AreaDesc":"Al Khalidiya","distance":850}]""")
        write("$v/mosque-request-types.GET.json", """[{"reqTypeAID":1,"lng_RequestType":"Maintenance"}]""")
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 24.45; longitude = 54.37 })

        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // The language is asked for on the first run only (the app's stores outlive a test in this process).
        until { shown("Home") || shown("Please select your preferred language") }
        if (!shown("Home")) compose.onAllNodesWithText("English")[0].performClick()
        until { shown("Home") }
        compose.onAllNodesWithText("Nearest mosque")[0].performClick()
        until { compose.onAllNodesWithContentDescription("Al Noor Mosque Al Khalidiya").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Al Noor Mosque Al Khalidiya")[0].performClick()
        // The feedback request opens on its request types, the mosque already chosen.
        until { shown("Maintenance") }
    }

    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("data").toFile()
            backend = BackendStandIn(data.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
            data.deleteRecursively()
        }
    }
}

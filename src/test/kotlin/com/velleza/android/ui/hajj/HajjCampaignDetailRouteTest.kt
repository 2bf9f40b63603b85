/*
 * Shows CampaignDetailRoute inside a NavHost and checks that closing the error alert resets the
 * view model's state without leaving the detail destination. CampaignDetailViewModel is built over
 * HajjRepository and BackendStandIn. It goes into the ComposeScreen owner's ViewModelStore under
 * the key the default factory looks up, and the network is marked online through Robolectric's
 * connectivity shadow. The test then navigates to a campaign, sets the Error state by hand, clicks
 * the alert's Okay button, and checks both the state and the current route.
 */
package com.velleza.android.ui.hajj

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.api.HajjApi
import app.auth.data.AnalyticsLogger
import app.data.repository.HajjRepository
import app.data.repository.RemoteConfigHelper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.ComposeScreen
import com.velleza.android.HajjCampaignDetailRoute
import com.velleza.android.StandInApp
import com.velleza.android.navigation.CampaignDetailRoute
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel
import com.velleza.android.util.UiState
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStandIn

/** The campaign detail as its route shows it: a failed booking's alert closes and the detail stays open. */
@RunWith(RobolectricTestRunner::class)
class HajjCampaignDetailRouteTest {
    @get:Rule
    val screen = ComposeScreen()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    @Test
    fun aFailedBookingsAlertCloses() {
        val config = RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) })
        BackendStandIn(screen.tmp.newFolder("data").toPath()).start(0).use { backend ->
            val app = StandInApp(backend, screen.tmp.root, scope)
            val model = CampaignDetailViewModel(HajjRepository(app.context, app.settings, app.retrofit.create(HajjApi::class.java), config),
                AnalyticsLogger(Firebase.analytics))
            // The device is online, so the screen shows (OnlineComponent).
            val cm = app.context.getSystemService(ConnectivityManager::class.java)!!
            // Only the INTERNET capability is added to the active network; that is what counts the
            // device as online here.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            val pattern = HajjCampaignDetailRoute.hajjCampaignDetail.pattern
            // ViewModelProvider keeps view models under this prefix plus the class's canonical
            // name, so a lookup of CampaignDetailViewModel through this owner returns the prepared
            // model instead of creating one.
            screen.owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + CampaignDetailViewModel::class.java.canonicalName, model)
            // Assigned inside the composition, so it can only be declared lateinit here.
            lateinit var nav: NavHostController
            screen.show {
                nav = rememberNavController()
                NavHost(nav, "home") {
                    composable("home") {}
                    // The arguments match the route pattern: campaignid as a Long and hajid as an
                    // optional, nullable string.
                    composable(pattern, listOf(navArgument("campaignid") { type = NavType.LongType },
                        navArgument("hajid") { type = NavType.StringType; nullable = true })) {
                        // The screen's view model comes from the test's store, not from Hilt's factory for the entry.
                        CompositionLocalProvider(LocalViewModelStoreOwner provides screen.owner) { CampaignDetailRoute(nav) { false }.invoke(this, it) }
                    }
                }
            }
            // Navigation runs on the UI thread; this opens campaign 42 with hajid 15.
            screen.compose.runOnUiThread { nav.navigate("hajjcampaigndetail/42?hajid=15") }
            // The state a refused booking leaves.
            model.setUiState(UiState.Error, "The package is full")
            // The test clock drives recomposition, so advancing it lets the alert appear.
            screen.compose.mainClock.advanceTimeBy(1_000)
            screen.compose.onNodeWithText("The package is full").assertExists()
            screen.compose.onNodeWithText("Okay").performClick()
            screen.compose.mainClock.advanceTimeBy(1_000)
            // Okay returns the state to Idle rather than closing the screen.
            assertEquals(UiState.Idle, model.uiState.value)
            // The current route is still the detail pattern, so nothing popped back to home.
            assertEquals(pattern, nav.currentDestination?.route)
        }
    }
}

/*
 * Checks that tapping a mosque in the nearest-mosque list navigates to the feedback route carrying
 * that mosque's id. A hand-built view model holding one mosque, with loading turned off, is placed
 * in the test owner's ViewModelStore, and the device is made online. The real route composable is
 * then hosted in a NavHost beside an empty feedback destination. The test clicks the row and reads
 * the id argument from the current back-stack entry.
 */
package com.velleza.android.ui.nearestmasjid

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.api.MasjidApi
import app.data.repository.MasjidRepository
import com.velleza.android.ComposeScreen
import com.velleza.android.data.entities.Masjid
import com.velleza.android.navigation.NearestMasjidComposable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit

/** The nearest-mosque route as the app registers it: a listed mosque opens its feedback request with that mosque chosen. */
@RunWith(RobolectricTestRunner::class)
class NearestMosqueFeedbackTest {
    @get:Rule
    val screen = ComposeScreen()

    @Test
    fun aListedMosqueOpensItsFeedbackRequest() {
        // The repository gets a Retrofit client whose base URL is localhost, and the list is then
        // set directly on the view model's state instead of being loaded.
        val model = NearestMasjidViewModel(MasjidRepository(screen.settings,
            Retrofit.Builder().baseUrl("http://localhost/").build().create(MasjidApi::class.java)))
        model.masjids.value = listOf(Masjid.MasjidDetails(msjID = 7, lngMsjName = "Al Noor Mosque", lngAreaDesc = "Al Khalidiya"))
        // Set to false so the route is not in its loading state when it is first composed.
        model.loadingState.value = false
        // This key is the one ViewModelProvider uses by default for a lookup by class, so a
        // default-key request for NearestMasjidViewModel from this owner returns this instance.
        screen.owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + NearestMasjidViewModel::class.java.canonicalName, model)
        // The device is online, so the list shows (OnlineComponent).
        val cm = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET capability, which is what the online check reads.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        lateinit var nav: NavHostController
        screen.show {
            nav = rememberNavController()
            NavHost(nav, "nearestmosque") {
                composable("nearestmosque") {
                    // NearestMasjidComposable(nav) returns the destination's content function,
                    // which is invoked with the composable's scope and back-stack entry inside the
                    // owner that holds the view model.
                    CompositionLocalProvider(LocalViewModelStoreOwner provides screen.owner) { NearestMasjidComposable(nav) { false }.invoke(this, it) }
                }
                // An empty destination whose pattern takes a page path argument and an optional
                // query argument named id, so the click has a route to land on.
                composable("mosquefeedback/{page}?mosque={id}") {}
            }
        }
        // The row's content description joins the mosque name and its area with a space.
        screen.compose.onAllNodesWithContentDescription("Al Noor Mosque Al Khalidiya")[0].performClick()
        screen.compose.mainClock.advanceTimeBy(1_000)
        // msjID 7 comes back as the string "7", because route arguments are strings unless a type
        // is declared.
        assertEquals("7", nav.currentBackStackEntry?.arguments?.getString("id"))
    }
}

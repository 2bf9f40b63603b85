package com.velleza.android.ui.dashboard

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.velleza.android.ComposeScreen
import com.velleza.android.StandInApp
import com.velleza.android.ui.base.AwqafDrawer
import com.velleza.android.ui.components.logoutButton
import com.velleza.android.ui.login.UserLinkingPopupScreen
import com.velleza.android.ui.login.UserLinkingViewModel
import com.velleza.android.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** The drawer's profile button, the signed-out profile and the log-out button of signed-in screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileSignInTest {
    @get:Rule
    val screen = ComposeScreen()

    @Test
    fun theDrawerOpensTheProfileWhichSendsASignedOutUserToTheLogin() {
        BackendStandIn(screen.tmp.newFolder("data").toPath()).start(0).use { backend ->
            val app = StandInApp(backend, screen.tmp.root, CoroutineScope(Dispatchers.IO + SupervisorJob()))
            // The device is online (OnlineComponent).
            val cm = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(android.net.ConnectivityManager::class.java)!!
            org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
                .also { org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            val routes = mutableListOf<String>()
            var closed = false
            val page = androidx.compose.runtime.mutableStateOf("drawer")
            screen.show {
                if (page.value == "drawer") AwqafDrawer(onItemClick = {}, onClose = { closed = true }, onRouteClick = { routes += it }, onLogout = {})
                // The signed-out profile hands over to the linking popup (ProfileLinkingPopupEffect).
                else UserLinkingPopupScreen("profile", { routes += it }, UserLinkingViewModel(app.sso, app.users))
            }
            screen.compose.onNodeWithContentDescription("Profile").performClick()
            assertTrue(closed)
            page.value = "popup"
            until { screen.compose.mainClock.advanceTimeBy(100); routes.size == 2 }
            assertEquals(listOf("profile", "login?goto=profile"), routes)
        }
    }

    @Test
    fun theLogOutButtonLogsOutThroughUaePassAndComesBack() {
        val routes = mutableListOf<String>()
        screen.show { logoutButton("profile") { routes += it }.actions!!() }
        screen.compose.onNodeWithContentDescription("Log out").performClick()
        assertEquals(listOf("uaepasslogout/logout?state=logout&goto=profile"), routes)
    }
}

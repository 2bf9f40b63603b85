/*
 * Renders the drawer and the log-out action on their own and checks the routes they send through
 * their callbacks; no navigation is behind them.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.velleza.android.ComposeScreen
import com.velleza.android.ui.base.AwqafDrawer
import com.velleza.android.ui.components.logoutButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawer's profile button and the log-out button of signed-in screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileSignInTest {
    @get:Rule
    val screen = ComposeScreen()

    @Test
    fun theDrawersProfileButtonClosesTheDrawerAndOpensTheProfile() {
        val routes = mutableListOf<String>()
        var closed = false
        // Only onClose and onRouteClick are recorded.
        screen.show { AwqafDrawer(onItemClick = {}, onClose = { closed = true }, onRouteClick = { routes += it }, onLogout = {}) }
        screen.compose.onNodeWithContentDescription("Profile").performClick()
        // The tap closes the drawer as well as sending the route.
        assertTrue(closed)
        assertEquals(listOf("profile"), routes)
    }

    @Test
    fun theLogOutButtonLogsOutThroughUaePassAndComesBack() {
        val routes = mutableListOf<String>()
        // The returned object's actions are nullable and are called inside the composition to
        // render the button.
        screen.show { logoutButton("profile") { routes += it }.actions!!() }
        screen.compose.onNodeWithContentDescription("Log out").performClick()
        // The goto parameter carries the screen name passed to logoutButton, so the log-out flow
        // can return to it.
        assertEquals(listOf("uaepasslogout/logout?state=logout&goto=profile"), routes)
    }
}

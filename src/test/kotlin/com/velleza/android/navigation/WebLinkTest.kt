/*
 * Builds a NavHost with home and prayertimes, lets RouteNavigationLambda add its own destinations
 * to the builder, then opens an https link carrying a page query and reports the route that
 * navigation settles on.
 */
package com.velleza.android.navigation

import com.velleza.android.ComposeScreen
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebLinkTest {
    @get:Rule
    val screen = ComposeScreen()
    private val rule get() = screen.compose

    private fun openWebLink(page: String, disabled: Set<String>): String? {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") {}
                composable("prayertimes") {}
                RouteNavigationLambda(nav, { it in disabled }, 0).invoke(this)
            }
        }
        rule.runOnIdle { nav.navigate(Uri.parse("https://www.app-portal.example/app?page=$page")) }
        // Waiting for idle lets any navigation started by the link's entry finish before the route
        // is read.
        rule.waitForIdle()
        return rule.runOnIdle { nav.currentDestination?.route }
    }

    @Test
    fun webLinkOpensItsScreen() {
        assertEquals("prayertimes", openWebLink("prayer", emptySet()))
    }

    @Test
    fun webLinkToADisabledRouteStaysOnTheLinkEntry() {
        // A disabled target leaves navigation on the weblinks entry that received the link.
        assertEquals("weblinks", openWebLink("prayer", setOf("prayertimes")))
    }
}

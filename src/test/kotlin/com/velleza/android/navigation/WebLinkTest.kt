package com.velleza.android.navigation

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebLinkTest {
    val rule = createComposeRule()

    // The compose rule starts a bare ComponentActivity, which the app's manifest does not declare
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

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
        rule.waitForIdle()
        return rule.runOnIdle { nav.currentDestination?.route }
    }

    @Test
    fun webLinkOpensItsScreen() {
        assertEquals("prayertimes", openWebLink("prayer", emptySet()))
    }

    @Test
    fun webLinkToADisabledRouteStaysOnTheLinkEntry() {
        assertEquals("weblinks", openWebLink("prayer", setOf("prayertimes")))
    }
}

package com.velleza.android.navigation

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.data.entities.Sso
import com.velleza.android.start.prepareEnglishUser
import com.velleza.android.start.screenViews
import com.velleza.android.start.shell
import com.velleza.android.ui.base.navigateToHome
import com.velleza.android.until
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Files

/** The back button in the running app: the sign-in pages go home (not to the page that sent there), others go back one page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class BackToHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    @Test
    fun backOnTheSignInPagesGoesHomeAndElsewhereOnePageBack() {
        prepareEnglishUser(app, Sso.UserDetails(userAutoID = 42, fullNameEn = "Amina"))
        // the home's sliders can keep Compose from going idle with the test clock running
        compose.mainClock.autoAdvance = false
        val screen = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        val shell = screen.shell()
        fun shown(route: String) = until {
            compose.mainClock.advanceTimeBy(100)
            Regex("screen_class=${Regex.escape(route)}[,}]").containsMatchIn(screenViews().last())
        }
        fun back() = screen.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        compose.runOnIdle { shell.onDrawerAction("adhkar") }
        shown("adhkar")
        compose.runOnIdle { shell.onDrawerAction("adhkar/2") }
        shown("adhkar/{id}")
        back()
        shown("adhkar")

        // the profile's log-out comes back to the profile, which sends the signed-out user to the sign-in
        compose.runOnIdle { shell.onDrawerAction("profile") }
        shown("profile")
        compose.runOnIdle { shell.onDrawerAction("uaepasslogout/logout?state=logout&goto=profile") }
        shown("login?goto={goto}")
        back()
        shown("home")

        // the operator dashboard sends the signed-out user to the corporate login and on to the sign-in
        compose.runOnIdle { shell.onDrawerAction("hajjoperatordashboard") }
        shown("login?goto={goto}")
        back()
        shown("home")
        screen.close()
    }

    @Test
    fun theHomeButtonOnHomeKeepsHome() {
        // Home is the only page on the stack: the home button keeps that page, it does not pop it and open a new one.
        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "home") { composable("home") {} }
        }
        val home = nav.currentBackStackEntry!!.id
        navigateToHome(nav)
        assertEquals("home", nav.currentDestination?.route)
        assertEquals("home was popped and opened anew", home, nav.currentBackStackEntry?.id)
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

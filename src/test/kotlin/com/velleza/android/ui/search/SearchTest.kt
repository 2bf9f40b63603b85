package com.velleza.android.ui.search

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.repository.LogsFlow
import com.velleza.android.AppComponent
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.data.entities.Log
import com.velleza.android.start.forgetFetchedRemoteConfig
import com.velleza.android.start.prepareEnglishUser
import com.velleza.android.start.screenViews
import com.velleza.android.start.shell
import com.velleza.android.until
import config.DisabledServices
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Files
import kotlin.concurrent.thread

/**
 * The running app's search (the top bar's search action): a result opens its screen (its route resolved), and
 * the screens only search reaches work: favourite services, the log page and the create-alert page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class SearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    private fun shown(text: String) = compose.mainClock.advanceTimeBy(100).let { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun launch(): ActivityScenario<MainActivity> {
        prepareEnglishUser(app)
        // the remote config that the app's start fetched enables every service (the log and create-alert pages too)
        until { app.remoteConfig.getString(DisabledServices.keyPrefix + "DisabledServices") == "[]" }
        // home's clock and slides never let Compose idle: the test moves the clock itself
        compose.mainClock.autoAdvance = false
        return ActivityScenario.launch(Intent(app, MainActivity::class.java))
    }

    /** Searches for [query] and taps the first result [title]; [screen] (a route pattern), when given, is then shown. */
    private fun ActivityScenario<MainActivity>.open(query: String, title: String, screen: String?) {
        val before = screenViews().size
        compose.runOnIdle { shell().openSearch() }
        until { compose.mainClock.advanceTimeBy(100); screenViews().drop(before).any { "screen_class=search" in it } }
        // the page under it slides away
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNode(hasSetTextAction()).performTextInput(query)
        val result = hasText(title) and !hasSetTextAction()
        until { compose.mainClock.advanceTimeBy(100); compose.onAllNodes(result).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(result)[0].performClick()
        if (screen != null) until { compose.mainClock.advanceTimeBy(100); screenViews().drop(before).any { "screen_class=$screen" in it } }
    }

    @Test
    fun aResultOpensItsScreen() {
        launch().use { screen ->
            screen.open("qibla", "Qibla direction", "qibla")
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "view_search_results" in it.msg && "search_result_click=qibla" in it.msg })
            // a pattern with a placeholder opens resolved: quran/0, the surah list
            screen.open("Holy Quran", "Holy Quran", "quran/{page}")
            until { shown("Al-Fatiha") }
            screen.open("Contact", "Contact and support", "contactandsupport/{page}")
            screen.open("About", "About us", "about/{page}")
            // the ask-help route has no page: the shell opens its popup
            screen.open("Ask", "Ask for help", null)
            until { shown("Digital assistant") }
        }
    }

    @Test
    fun aFavouriteSwitchedOnShowsOnHome() {
        launch().use { screen ->
            // the rows' stars, in the order of home's favourite categories: Hajj services, then Quran
            fun stars() = compose.onAllNodesWithContentDescription("to favourites", substring = true)
            fun quranStar() = stars()[1]
            fun switchQuranThenGoHome(now: String) {
                screen.open("Favourite", "Favourite services", "favouriteservice")
                until { compose.mainClock.advanceTimeBy(100); stars().fetchSemanticsNodes().size > 1 }
                quranStar().performClick()
                // the star follows the stored flag at once
                until { compose.mainClock.advanceTimeBy(100); quranStar().fetchSemanticsNode().config[SemanticsProperties.ContentDescription] == listOf(now) }
                val before = screenViews().size
                compose.runOnIdle { screen.shell().onDrawerAction("home") }
                until { compose.mainClock.advanceTimeBy(100); screenViews().drop(before).any { "screen_class=home" in it } }
            }
            switchQuranThenGoHome(now = "Add to favourites")
            until { !shown("Quran") }
            switchQuranThenGoHome(now = "Added to favourites")
            until { shown("Quran") }
        }
    }

    @Test
    fun theLogPageListsItsLogsAndTheCreateAlertPageSendsItsNotification() {
        // as the adhkar scheduler logs its failure (Room writes off the main thread)
        thread { ((app.generatedComponent() as AppComponent).logsFlowProvider.get() as LogsFlow).insert(Log(title = "Failed scheduler")) }.join()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch().use { screen ->
            screen.open("Log", "Log", "logpage")
            until { compose.mainClock.advanceTimeBy(100); compose.onAllNodesWithText("Failed scheduler", substring = true).fetchSemanticsNodes().isNotEmpty() }
            screen.open("reminder", "Save reminder", "createAlert")
            compose.onNodeWithText("Create Notification").performClick()
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            assertTrue(notifications.any { shadowOf(it).contentTitle == "Test alert" })
        }
    }

    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        /** Before the application is created, so the app's host settings already name the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("data").toFile()
            File(data, "remoteconfig.json").writeText("""{"${DisabledServices.keyPrefix}DisabledServices":"[]"}""")
            backend = BackendStandIn(data.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            forgetFetchedRemoteConfig(data)
            backend.close()
            data.deleteRecursively()
        }
    }
}

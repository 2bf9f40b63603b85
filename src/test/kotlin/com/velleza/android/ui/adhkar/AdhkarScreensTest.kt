package com.velleza.android.ui.adhkar

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.repository.DevConfigStore
import app.data.repository.PreferenceKeys
import app.data.repository.SettingsStore
import com.velleza.android.AppComponent
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.start.startFirebaseAsADeviceDoes
import com.velleza.android.until
import com.velleza.android.util.Language
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The adhkar screens in the running app: a dhikr's deep link and its texts, the top-bar actions of My Adhkar and the counter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class AdhkarScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    @Before
    fun start() {
        startFirebaseAsADeviceDoes(app)
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.settingsStoreProvider.get() as SettingsStore).setLanguage(Language.English)
            (component.devConfigRepositoryProvider.get() as DevConfigStore).dataStore.edit { it[PreferenceKeys.isLangSelected] = true }
        }
        // The test clock moves only in shown and action: the home's sliders can keep Compose from going idle with it running.
        compose.mainClock.autoAdvance = false
    }

    private fun shown(text: String) = compose.mainClock.advanceTimeBy(100).let {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) = compose.onAllNodesWithText(text, substring = true)[0].performClick()

    private fun action(description: String) = compose.mainClock.advanceTimeBy(100).let {
        compose.onAllNodes(hasContentDescription(description) and !hasText("Add adhkar")).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aDeepLinkOpensTheMorningAdhkarAndNextStepsThroughItsTexts() {
        val screen = ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/adhkar/1")).setClass(app, MainActivity::class.java))
        until { shown("1 / 3") }
        tap("Next")
        until { shown("2 / 3") }
        screen.close()
    }

    @Test
    fun myAdhkarAndTheCounterPutTheirActionsInTheTopBar() {
        val activity = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        until { shown("Home") }
        tap("Adhkar")
        until { shown("adhkar my adhkar") }
        tap("adhkar my adhkar")
        until { action("Add") }

        activity.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        until { shown("Home") }
        tap("Adhkar")
        until { shown("adhkar my adhkar") }
        compose.onNode(hasScrollToNodeAction() and hasAnyChild(hasText("adhkar my adhkar", substring = true)))
            .performScrollToNode(hasText("adhkar counter", substring = true))
        tap("adhkar counter")
        until { action("Reset") }
        activity.close()
    }
}

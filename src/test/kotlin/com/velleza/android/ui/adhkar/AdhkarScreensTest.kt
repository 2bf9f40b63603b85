package com.velleza.android.ui.adhkar

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasStateDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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
        openCounter()
        activity.close()
    }

    private fun openCounter() {
        until { shown("Home") }
        tap("Adhkar")
        until { shown("adhkar my adhkar") }
        compose.onNode(hasScrollToNodeAction() and hasAnyChild(hasText("adhkar my adhkar", substring = true)))
            .performScrollToNode(hasText("adhkar counter", substring = true))
        tap("adhkar counter")
        until { action("Reset") }
    }

    /** Taps [node] once it lies wholly on the screen (a sheet slides up to it); a screen's first tap waits for its fade-in. */
    private fun tapShown(node: SemanticsMatcher) {
        until { compose.mainClock.advanceTimeBy(100)
            compose.onAllNodes(node).fetchSemanticsNodes().any { it.boundsInRoot.bottom <= compose.onRoot().fetchSemanticsNode().boundsInRoot.bottom } }
        compose.mainClock.advanceTimeBy(1000)
        compose.onNode(node).performClick()
    }

    private fun sheetItem(item: String) {
        compose.onNode(hasContentDescription("Reset")).performClick()
        tapShown(hasText(item) and hasClickAction())
    }

    /** The save form's title field (the one left once the screen before is gone). */
    private fun field() = until { compose.mainClock.advanceTimeBy(100)
        compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }.let { compose.onNode(hasSetTextAction()) }

    private val save = hasText("Save the counter") and hasClickAction()

    /** A saved counter's chevron, which opens it. */
    private val chevron = hasContentDescription("Logo") and hasClickAction()

    @Test
    fun theTasbihIsSavedUnderItsTitleListedOpenedAndCountedOn() {
        val activity = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        openCounter()
        (0..2).forEach { tapShown(hasText("$it")); until { shown("${it + 1}") } }

        // A blank title shows the helper message and keeps Save disabled.
        sheetItem("Save as form")
        field().performTextInput("   ")
        until { shown("Type your message") }
        compose.onNode(save).assertIsNotEnabled()
        field().performTextReplacement("Morning tasbih")
        until { shown("Morning tasbih") && !shown("Type your message") }
        tapShown(save)

        sheetItem("My saved Adhkar")
        // The list and the opened counter load from the database while the screen before, its title and count, still shows.
        until { shown("Morning tasbih") && shown("3") && compose.onAllNodes(chevron).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(chevron)[0].performClick()
        until { action("Reset") && compose.onAllNodes(chevron).fetchSemanticsNodes().isEmpty() && shown("3") }
        tapShown(hasText("3"))
        until { shown("4") }

        // A second counter is saved beside the first.
        sheetItem("Save as form")
        field().performTextInput("Evening tasbih")
        tapShown(save)
        sheetItem("My saved Adhkar")
        until { !action("Reset") && shown("Morning tasbih") && shown("Evening tasbih") }
        activity.close()
    }

    @Test
    fun theSetCountDialogKeepsAnEmptyCountAndSetsAWholeOne() {
        val activity = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        openCounter()
        // The sheet's switch turns on the digital tasbeeh, whose count opens the set-count dialog.
        compose.onNode(hasContentDescription("Reset")).performClick()
        tapShown(hasStateDescription("Switch off"))
        until { shown("Tap") }
        tapShown(hasText("0"))
        until { shown("Set count") }

        // Reset with the field emptied keeps the dialog open; a whole number sets the count.
        val field = hasSetTextAction() and hasAnyAncestor(isDialog())
        val reset = hasText("Reset") and hasAnyAncestor(isDialog())
        compose.onNode(field).performTextClearance()
        compose.onNode(reset).performClick()
        until { shown("Set count") }
        compose.onNode(field).performTextReplacement("7")
        compose.onNode(reset).performClick()
        until { !shown("Set count") && shown("7") }
        activity.close()
    }
}

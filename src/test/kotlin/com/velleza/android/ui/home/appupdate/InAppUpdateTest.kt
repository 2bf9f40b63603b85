/*
 * Tests the in-app update composables against Play Core's FakeAppUpdateManager, which is injected
 * through the AppUpdateManagerLocal composition local. Each test marks an update as available,
 * shows a composable, advances the paused test clock until some text appears, and checks whether
 * the fake's immediate update flow was started. The priority set on the fake decides the outcome:
 * at 4, MandatoryUpdate replaces its content and starts the flow; at 3, the content stays.
 */
package com.velleza.android.ui.home.appupdate

import com.velleza.android.ComposeScreen
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's in-app update prompt, driven by Play's fake update manager. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    @get:Rule
    val screen = ComposeScreen()
    private val compose get() = screen.compose

    /**
     * Every composable inside content reads the fake manager from AppUpdateManagerLocal.
     */
    private fun show(manager: FakeAppUpdateManager, content: @androidx.compose.runtime.Composable () -> Unit) =
        screen.show { CompositionLocalProvider(AppUpdateManagerLocal provides manager) { content() } }

    /** The test clock is paused (image loads can keep Compose from going idle): advance it until [condition] holds, five seconds at most. */
    private fun waitUntil(condition: () -> Boolean) {
        // Fifty steps of 100 ms make the five seconds; if the condition still fails, the final
        // assert fails the test.
        repeat(50) {
            if (condition()) return
            compose.mainClock.advanceTimeBy(100)
        }
        assertTrue(condition())
    }

    @Test
    fun availableUpdateIsOfferedAndStartsTheImmediateFlow() {
        val manager = FakeAppUpdateManager(compose.activity)
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        show(manager) { InAppUpdate() }

        waitUntil { compose.onAllNodesWithTextCount("New version Available") > 0 }
        // The prompt is shown, but the flow only starts once Update is tapped.
        assertFalse(manager.isImmediateFlowVisible)
        compose.onNodeWithText("Update").performClick()
        assertTrue(manager.isImmediateFlowVisible)
    }

    @Test
    fun mandatoryUpdateReplacesTheScreenAndStartsTheFlowAtOnce() {
        val manager = FakeAppUpdateManager(compose.activity)
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        // Priority 4 on the same update makes MandatoryUpdate start the immediate flow at once and
        // withhold its content.
        manager.setUpdatePriority(4)
        show(manager) { MandatoryUpdate { androidx.compose.material.Text("Home") } }

        waitUntil { compose.onAllNodesWithTextCount("New version Available") > 0 }
        assertTrue(manager.isImmediateFlowVisible)
        assertTrue(compose.onAllNodesWithTextCount("Home") == 0)
    }

    @Test
    fun lowPriorityOrNoUpdateKeepsTheScreen() {
        val manager = FakeAppUpdateManager(compose.activity)
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        // Priority 3 is not enough: the content is shown and no flow starts.
        manager.setUpdatePriority(3)
        show(manager) { MandatoryUpdate { androidx.compose.material.Text("Home") } }

        waitUntil { compose.onAllNodesWithTextCount("Home") > 0 }
        assertFalse(manager.isImmediateFlowVisible)
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}

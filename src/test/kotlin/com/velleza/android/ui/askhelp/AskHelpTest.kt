/*
 * Renders the ask-help popup on its own and records the routes its tiles send and how many times
 * it asks to close.
 */
package com.velleza.android.ui.askhelp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velleza.android.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ask-help: a tile opens its page and closes the popup; the digital assistant button opens the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class AskHelpTest {
    @get:Rule
    val screen = ComposeScreen()

    @Test
    fun aTileAndTheDigitalAssistantOpenTheirPages() {
        val routes = mutableListOf<String>()
        var closed = 0
        // openCustomerPulse does nothing; only routes and the dismiss count are observed.
        screen.show { AskHelpPopup(onRouteClick = { routes += it }, openCustomerPulse = {}, onDismiss = { closed++ }) }
        screen.compose.onNodeWithText("FAQ").performClick()
        screen.compose.onNodeWithText("Digital assistant").performClick()
        // FAQ goes to tab 3 of contact and support, and the assistant goes to chat.
        assertEquals(listOf("contactandsupport/3", "chat"), routes)
        // Two taps but one dismissal: the tile closes the popup and the assistant button does not.
        assertEquals(1, closed)
    }
}

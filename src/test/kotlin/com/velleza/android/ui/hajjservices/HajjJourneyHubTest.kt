package com.velleza.android.ui.hajjservices

import com.velleza.android.ComposeScreen
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.hajjservices.hajjourney.HajJourneyContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Hajj journey hub: its cards open their services; stay and flight only for a pilgrim with travel details. */
/** A tall screen, so that every card of the hub is composed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HajjJourneyHubTest {
    @get:Rule
    val screen = ComposeScreen()
    private val compose get() = screen.compose


    private fun pilgrim(hamlaSelected: Boolean) = Hajj.HajjResponse(
        1, true, "", 0, Hajj.RegisterDetails(hajUID = 4401, nameEn = "Pilgrim"), hamlaSelectionCompleted = hamlaSelected
    )

    private fun tap(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.mainClock.advanceTimeBy(1_000)
    }

    @Test
    fun cardsOpenTheirServicesAndTheHajjArAppsStorePage() {
        val routes = mutableListOf<String>()
        screen.show { HajJourneyContent(pilgrim(hamlaSelected = true), onRouteClick = { routes += it }) }
        tap("Hajj accommodation")
        tap("Hajj transportation")
        tap("Hajj awareness")
        assertEquals(listOf("hajjaccommodation", "hajjflight", "hajjawareness"), routes)
        // The Hajj AR app is not installed: its store page opens instead.
        tap("Hajj in augmented reality")
        assertEquals(3, routes.size)
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.awqaf.hajjar", opened.dataString)
    }

    @Test
    fun stayAndFlightNeedThePilgrimsTravelDetails() {
        screen.show { HajJourneyContent(pilgrim(hamlaSelected = false), onRouteClick = {}) }
        compose.onNodeWithText("Hajj accommodation").assertDoesNotExist()
        compose.onNodeWithText("Hajj transportation").assertDoesNotExist()
        compose.onNodeWithText("Hajj clinic").assertExists()
    }
}

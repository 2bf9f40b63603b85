/*
 * Checks that the e-learning screen opens its link exactly once, even when it recomposes. A
 * recording UriHandler replaces LocalUriHandler. A state counter read inside the content gives
 * ELearningScreen a new onBack lambda on each change, which forces three recompositions after the
 * first composition.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.velleza.android.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The e-learning screen hands its link to the device's browser. */
@RunWith(RobolectricTestRunner::class)
class ELearningScreenTest {
    @get:Rule
    val screen = ComposeScreen()

    @Test
    fun theLinkOpensOnceHoweverOftenTheScreenRecomposes() {
        val opened = mutableListOf<String>()
        val browser = object : UriHandler {
            override fun openUri(uri: String) { opened += uri }
        }
        var tick by mutableStateOf(0)
        screen.show {
            CompositionLocalProvider(LocalUriHandler provides browser) {
                // A new back callback each tick recomposes the screen.
                val t = tick
                // t is captured, so each tick produces a lambda that differs from the last.
                ELearningScreen(onBack = { t.toString() })
            }
        }
        repeat(3) {
            tick++
            screen.compose.waitForIdle()
            screen.compose.mainClock.advanceTimeBy(100)
        }
        // One entry after four compositions means the link was opened only once.
        assertEquals(listOf("https://live.elearning.example"), opened)
    }
}

package com.velleza.android.ui.home

import com.velleza.android.ComposeScreen
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasText
import com.velleza.android.ui.prayertimes.HijriDate
import com.velleza.android.ui.prayertimes.PrayerTimeDetails
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerName
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home clock: the next prayer with its time, the place and Hijri date, or the iqama countdown. */
@RunWith(RobolectricTestRunner::class)
class ClockViewTest {
    @get:Rule
    val screen = ComposeScreen()
    private val compose get() = screen.compose

    private val asr = PrayerTimeDetails(
        "Abu Dhabi", "Abu Dhabi", "2026-12-16T00:00:00", "2026-12-16T15:45:00", PrayerName.Asr,
        "2026-12-16T05:40:00", "2026-12-16T06:58:00", "2026-12-16T12:20:00", "2026-12-16T15:45:00",
        "2026-12-16T17:40:00", "2026-12-16T19:00:00", HijriDate("26", "Jumada II", "1448"), Language.English,
        true, true, true, true, true, true,
    )

    /** The ring's spinner ticks forever, so the test clock only moves when a test says so. */
    private fun setClock(content: @androidx.compose.runtime.Composable () -> Unit) = screen.show(content)

    private fun count(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    @Test
    fun showsTheNextPrayerThenTheIqamaCountdown() {
        var countdown by mutableStateOf("")
        setClock { ClockView(ptd = asr, iqamaTime = countdown) }
        assertEquals(1, count("Asr"))
        // Twelve-hour clock; the AM/PM marker follows the app language.
        assertEquals(1, compose.onAllNodes(hasText("3:45 ", substring = true)).fetchSemanticsNodes().size)
        assertEquals(1, count("Abu Dhabi"))
        assertEquals(1, count("26 Jumada II"))
        assertEquals(1, count("1448"))
        assertEquals(0, count("Time left"))

        // During the wait for the iqama the countdown replaces the prayer and the date.
        countdown = "05 : 00"
        compose.mainClock.advanceTimeBy(1_000)
        assertEquals(1, count("Time left"))
        assertEquals(1, count("05 : 00"))
        assertEquals(0, count("Abu Dhabi"))
    }

    @Test
    fun twentyFourHourClockAndActiveView() {
        val details = PrayerTimeDetails(
            "Al Ain", "Abu Dhabi", "2026-12-16T00:00:00", "2026-12-16T17:40:00", PrayerName.Magrib,
            "", "", "", "", "", "", HijriDate("", "", ""), Language.English, true, true, true, true, true, false,
        )
        setClock { ClockView(ptd = details, iqamaTime = "", isActive = true) }
        assertEquals(1, count("Maghrib"))
        assertEquals(1, count("17:40 "))
    }
}

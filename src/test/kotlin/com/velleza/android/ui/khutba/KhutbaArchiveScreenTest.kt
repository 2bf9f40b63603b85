/*
 * Shows KhutbaScreen over a real KhutbaViewModel whose repository calls BackendStandIn, and drives
 * it with Compose test actions. Each month's sermons are written to a separate response file whose
 * name carries that year and month, so the second list appears only after the other month's tab is
 * clicked. Routes the screen asks for are collected into a list instead of being navigated.
 */
package com.velleza.android.ui.khutba

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.api.KhutbaApi
import app.data.repository.KhutbaRepository
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.ComposeScreen
import com.velleza.android.StandInApp
import com.velleza.android.until
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The khutba archive as the home slider opens it (khutba/2, a one-tab pager asked for page 2): it lists a month's sermons, another month's, and a sermon opens by its id. */
@RunWith(RobolectricTestRunner::class)
class KhutbaArchiveScreenTest {
    @get:Rule
    val screen = ComposeScreen()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    @Test
    fun theArchiveListsTwoMonthsAndOpensASermon() {
        val now = LocalDate.now()
        // January takes the next month instead of the previous one, so both months stay in the
        // same year. Month 3 gives month 2, and month 1 also gives month 2.
        val other = if (now.monthValue > 1) now.minusMonths(1) else now.plusMonths(1)
        val data = screen.tmp.newFolder("data")
        // Each sermon uses the same id for khutbaId and referenceId and is dated on the first of
        // its month.
        fun month(date: LocalDate, vararg sermons: Pair<Long, String>) =
            File(data, "api/v${ApiDefaults.apiVersion}/Khutba/GetKhutbaArchive@year=${date.year}&month=${date.monthValue}.GET.json")
                .apply { parentFile!!.mkdirs() }.writeText(sermons.joinToString(",", "[", "]") { (id, title) ->
                    """{"khutbaId":$id,"referenceId":$id,"sectionID":1,"lang":"en","title":"$title","titleEn":"$title","titleAr":"$title",
                    "year":${date.year},"month":${date.monthValue},"publishDate":"","khutbaDate":"${date.withDayOfMonth(1)}T00:00:00"}""" })
        month(now, 7L to "Patience", 8L to "Charity")
        month(other, 5L to "Kindness to parents")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val api = StandInApp(backend, screen.tmp.root, scope).retrofit.create(KhutbaApi::class.java)
            val model = KhutbaViewModel(KhutbaRepository(api), SavedStateHandle(), Firebase.analytics)
            val routes = mutableListOf<Any>()
            // onRouteClick only records routes, so the result of a click can be asserted.
            screen.show { KhutbaScreen(initialPage = 2, onRouteClick = { routes += it }, model = model) }
            val ui = screen.compose
            // Advances the Compose clock by 100 ms before each look, so when until polls this
            // condition, time passes for loading and animation.
            fun shown(text: String) = ui.mainClock.advanceTimeBy(100).let { ui.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

            until { shown("Patience") && shown("Charity") }
            // The month tab is found by its short month name in the default locale.
            ui.onNodeWithText(other.format(DateTimeFormatter.ofPattern("MMM"))).performClick()
            until { shown("Kindness to parents") }
            ui.onNodeWithText("Kindness to parents").performClick()
            // Clicking sermon 5 must produce exactly one route: its English detail route.
            assertEquals(listOf<Any>("khutbadetail/5?lang=en"), routes)
        }
    }
}

package com.velleza.android.ui.mediacenter

import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.MediaApi
import app.data.repository.MediaRepository
import com.velleza.android.ComposeScreen
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.Media
import com.velleza.android.until
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.io.File

/**
 * A news item, an album and a wisdom platform open the routes the navigation host registers; a shared
 * news item links its page on the portal (the address the news deep link takes).
 */
@RunWith(RobolectricTestRunner::class)
class MediaCentreLinksTest {
    @get:Rule
    val screen = ComposeScreen()

    @Test
    fun aNewsItemAnAlbumAndAWisdomPlatformOpenTheirDetailRoutes() {
        val data = screen.tmp.newFolder("data")
        // Creates any missing parent folders before writing, since the answer files sit under
        // versioned API paths.
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        // The version prefix comes from ApiDefaults, so the file paths follow the API version the
        // app requests.
        val v = "v${ApiDefaults.apiVersion}/medias"
        // A total count of 1 with a page size of 5 means one page, so no further page is
        // requested.
        write("$v/news.GET.json", """{"totalCount":1,"pageSize":5,"news":[{"title":"Eid prayer times","slug":"eid-times"}]}""")
        write("$v/photo-albums.GET.json", """{"totalCount":1,"pageSize":5,"albums":[{"title":"Ramadan nights","slug":"ramadan"}]}""")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, screen.tmp.root, CoroutineScope(Dispatchers.IO + SupervisorJob()))
            val model = MediaCenterViewModel(MediaRepository(app.settings, app.retrofit.create(MediaApi::class.java)))
            // The view model is filled before the screen is shown, so the texts clicked below
            // already exist at the first composition.
            until { model.news.value.isNotEmpty() && model.albums.value.isNotEmpty() }
            val routes = mutableListOf<String>()
            // Only onRouteClick is observed: every navigation the screen makes goes into routes.
            screen.show { MediaCenterScreen(onRouteClick = { routes += it }, viewModel = model) }
            screen.compose.onNodeWithText("Eid prayer times").performClick()
            // Switching tabs animates, and the clock is moved 1 s on so the album list is composed
            // before its title is clicked.
            screen.compose.onNodeWithText("Gallery").performClick()
            screen.compose.mainClock.advanceTimeBy(1_000)
            screen.compose.onNodeWithText("Ramadan nights").performClick()
            screen.compose.onNodeWithText("Wisdom platform").performClick()
            screen.compose.mainClock.advanceTimeBy(1_000)
            screen.compose.onNodeWithText("Emirati house").performClick()
            // The order follows the clicks; each entry is a route pattern with its slug or
            // platform name.
            assertEquals(listOf("news?slug=eid-times", "album?slug=ramadan", "wisdomplatform/EmiratiHouse"), routes)
        }
    }

    @Test
    fun sharingANewsItemFromTheListOrItsPageSharesItsLinkOnThePortal() {
        // The item is built directly, and both views below share it, so both must produce the same
        // shared link.
        val news = Media.News(title = "Eid prayer times", slug = "eid-times")
        // The share button is the one button that scrolls with the news (the page's back button stays put).
        val share = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(hasScrollAction())
        // Clicks the share button, takes the chooser intent Robolectric recorded as the next
        // started activity, and returns the text of the intent wrapped in it.
        fun sharedText(): String? {
            screen.compose.onNode(share).performClick()
            val chooser = shadowOf(screen.compose.activity).nextStartedActivity
            return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        }
        // A snapshot state, so changing it switches the content between the list and the detail
        // view.
        var detail by mutableStateOf(false)
        // The list gets an empty pagination and no-op callbacks; only its share button is used.
        screen.show { if (detail) NewsDetailView(news) else NewsPage(listOf(news), MediaPagination(), onNewsScrollEnd = {}, onRouteClick = {}) }
        assertEquals("https://www.portal.example/news/eid-times", sharedText())
        detail = true
        // The write happens outside composition, so the snapshot change is sent on explicitly
        // before the clock runs the recomposition.
        Snapshot.sendApplyNotifications()
        // Advancing the clock lets the detail view compose, so its share button is the one the
        // matcher finds.
        screen.compose.mainClock.advanceTimeBy(1_000)
        assertEquals("https://www.portal.example/news/eid-times", sharedText())
    }
}

package com.velleza.android.ui.mediacenter

import com.velleza.android.StandInApp
import com.velleza.android.until
import app.api.MediaApi
import app.data.repository.MediaRepository
import com.velleza.android.data.entities.Media
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaCentreTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() = scope.cancel()


    @Test
    fun newsPagesAlbumsAndANewsItemLoadFromTheBackend() {
        val data = tmp.newFolder("data")
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        val v = "v${ApiDefaults.apiVersion}/medias"
        // Seven news in all: page 1 of 5 leaves more, page 2 does not.
        write("$v/news.GET.json", """{"totalCount":7,"pageSize":5,"news":[{"title":"page ${'$'}{query:page}","slug":"n${'$'}{query:page}"}]}""")
        write("$v/news/n1.GET.json", """{"title":"Eid prayer times","slug":"n1","descriptionEn":"<p>Times</p>"}""")
        // The album list fails: the album tab stays empty, the news tab is unaffected.
        write("$v/photo-albums.GET.json", """{"title":"Server error"}""")
        write("$v/photo-albums.GET.json.headers", "Status: 500\n")

        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val api = app.retrofit.create(MediaApi::class.java)
            val store = app.settings
            val model = MediaCenterViewModel(MediaRepository(store, api))
            // Nothing has come back yet, so the news tab still shows its loading indicator.
            assertTrue(model.loading.value)

            until { model.news.value.isNotEmpty() && !model.newsState.value.loading }
            assertEquals(listOf("page 1"), model.news.value.map { (it as Media.News).title })
            assertTrue(model.newsState.value.hasMore)

            // Loading more asks for page 2; the new page goes after the held one, and 7 - 2*5
            // leaves nothing more to load.
            LoadMoreAction(model, 0).invoke()
            until { model.news.value.size == 2 && !model.newsState.value.loading }
            assertEquals(listOf("page 1", "page 2"), model.news.value.map { (it as Media.News).title })
            assertEquals(2, model.newsState.value.page)
            assertFalse(model.newsState.value.hasMore)
            // No more pages: a further load-more leaves the page where it is.
            LoadMoreAction(model, 0).invoke()
            assertEquals(2, model.newsState.value.page)

            until { !model.albumState.value.loading }
            assertTrue(model.albums.value.isEmpty())

            // The news detail reads the item the slug loads.
            model.loadNewsDetail("n1")
            until { model.newsError.value != null }
            assertEquals("Eid prayer times", model.newsError.value!!.title)
            assertFalse(model.loading.value)
        }
    }
}

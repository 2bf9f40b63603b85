/*
 * Checks FatwaArchiveViewModel against BackendStandIn: the category list loaded when the model is
 * built, one category's fatwas, a fatwa's detail, and a search. The reply files hold ${query:...}
 * placeholders, and the test expects the backend to fill them from the request's query. Each
 * assertion therefore shows which parameter the view model sent. Loads that the model launches
 * itself are awaited by idling the main looper in a loop, while the suspend fetches are called
 * directly inside runBlocking.
 */
package com.velleza.android.ui.fatwa

import android.os.Looper
import app.api.UserProfileApi
import app.data.repository.UserProfileRepository
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.Fatwa
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FatwaArchiveTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() = scope.cancel()

    @Test
    fun categoriesAFatwaListAndADetailLoadFromTheBackend() {
        val data = tmp.newFolder("data")
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        val v = "v${ApiDefaults.apiVersion}/fatwa"
        write("$v/categories.GET.json", """[{"id":4,"title":"Fasting"},{"id":5,"title":"Prayer"}]""")
        // ${'$'} writes a literal dollar inside the raw string, so the file holds
        // ${query:categoryId}, and fetchCategoryFatwas(4) must come back as Category 4.
        write("$v/category-fatwas.GET.json", """[{"id":90,"answer":"Yes","createdDate":"","displayQuestion":"Category ${'$'}{query:categoryId}","hitCounter":1,"isPublished":true,"langID":1,"publishDate":"","sectionID":"1","summary":"","title":"Q"}]""")
        write("$v/fatwa-details/90.GET.json", """{"id":90,"langGroupID":1,"lang":"ar","sectionID":"1","title":"Travelling fast","summary":"","displayQuestion":"","answer":"<p>Yes</p>","imageURL":"","fatwaNo":1234,"hitCounter":3,"rating":5,"createdDate":"","publishDate":"2024-03-01T10:00:00","lastUpdated":""}""")
        // Both search parameters are echoed; a number-only search yields "Number 1234, text " with
        // an empty keyword.
        write("$v/search.GET.json", """[{"id":91,"answer":"","createdDate":"","displayQuestion":"Number ${'$'}{query:fatwaNo}, text ${'$'}{query:keyword}","hitCounter":1,"isPublished":true,"langID":1,"publishDate":"","sectionID":"1","summary":"","title":"Q"}]""")

        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val model = FatwaArchiveViewModel(UserProfileRepository(app.settings, app.retrofit.create(UserProfileApi::class.java)))

            // The categories load on creation.
            val end = System.currentTimeMillis() + 10_000
            while (model.fatwaList.value.isEmpty() && System.currentTimeMillis() < end) {
                // Idling the main looper runs the work posted to it, and the sleep lets replies
                // from IO threads land between passes.
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            assertEquals(listOf("Fasting", "Prayer"), model.fatwaList.value.map { it.title })

            // The fetches are suspend functions, so runBlocking lets each one finish before its
            // assertion.
            runBlocking {
                model.fetchCategoryFatwas(4)
                assertEquals("Category 4", model.categoryFatwas.value.single().displayQuestion)
                assertFalse(model.loading.value)

                model.fetchFatwaDetail(90)
                assertEquals(1234L, model.detail.value!!.fatwaNo)
                // A fatwa the backend does not have keeps the detail shown.
                model.fetchFatwaDetail(91)
                assertEquals(90L, model.detail.value!!.id)
            }

            // A search by number empties the category's list and shows what the backend found.
            SearchFatwasAction(model)("1234", "")
            assertEquals(emptyList<Fatwa.FatwaItem>(), model.categoryFatwas.value)
            val searchEnd = System.currentTimeMillis() + 10_000
            while (model.searchResults.value.isEmpty() && System.currentTimeMillis() < searchEnd) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            assertEquals("Number 1234, text ", model.searchResults.value.single().displayQuestion)
        }
    }
}

/*
 * Drives KhutbaViewModel with a Retrofit KhutbaApi aimed at BackendStandIn, which serves JSON
 * files from a temporary folder. The model starts loading the current month's archive on creation.
 * loadKhutbaDetail with null reads the last sermon and with an id reads that sermon's details,
 * while loadKhutbas fetches a given year and month. The tests poll the model's state with until,
 * and also cover language parsing and loads that get no response.
 */
package com.velleza.android.ui.khutba

import com.velleza.android.StandInApp
import com.velleza.android.until
import androidx.lifecycle.SavedStateHandle
import app.api.KhutbaApi
import app.data.repository.KhutbaRepository
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class KhutbaTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Each StandInApp gets this scope, and stop() cancels it after every test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() = scope.cancel()


    /**
     * The file holds ${query:year} and ${query:month}, so each answer echoes the year and month
     * the request asked for, while the date stays fixed.
     */
    private fun archiveItem(ref: Long, title: String) =
        """{"khutbaId":$ref,"referenceId":$ref,"sectionID":1,"lang":"en","title":"$title","titleEn":"$title","titleAr":"","year":${'$'}{query:year},"month":${'$'}{query:month},"publishDate":"","khutbaDate":"2024-05-10T00:00:00"}"""

    @Test
    fun lastSermonArchiveAndDetailLoadFromTheBackend() {
        val data = tmp.newFolder("data")
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        // All khutba response files share this versioned folder under api.
        val k = "api/v${ApiDefaults.apiVersion}/Khutba"
        write("$k/GetLastkhutba.GET.json", """{"id":41,"titleEn":"Kindness to parents","titleAr":"بر الوالدين","khutbaAudioURLEn":"https://audio.example/41-en.mp3"}""")
        // The id comes from the referenceId query, so the returned id matches the one requested.
        write("$k/GetKhutbaDetails.GET.json", """{"id":${'$'}{query:referenceId},"titleEn":"Archived sermon"}""")
        write("$k/GetKhutbaArchive.GET.json", "[" + archiveItem(7, "Patience") + "," + archiveItem(8, "Charity") + "]")

        BackendStandIn(data.toPath()).start(0).use { backend ->
            val api = StandInApp(backend, tmp.root, scope).retrofit.create(KhutbaApi::class.java)
            val model = KhutbaViewModel(KhutbaRepository(api), SavedStateHandle(), Firebase.analytics)

            // The archive of the current month loads on creation.
            until { model.filter.value.size == 2 }
            val now = LocalDate.now()
            assertEquals(listOf("Patience", "Charity"), model.filter.value.map { it.titleEn })
            // The archive echoes the requested month, so this shows that creation asked for the
            // current month.
            assertEquals(now.monthValue.toLong(), model.filter.value.first().month)

            // Picking another month asks the backend for that year and month.
            runBlocking { model.loadKhutbas(2023, 4) }
            // The same file answers again, now echoing 2023 and 4, which shows both values reached
            // the query.
            assertEquals(listOf(2023L, 4L), model.filter.value.first().let { listOf(it.year, it.month) })
            // The archive card opens the detail by its reference number.
            assertEquals("khutbadetail/7?lang=ur", buildKhutbaDetailRoute(model.filter.value.first().referenceId, "ur"))

            // No id: the last sermon.
            model.loadKhutbaDetail(null)
            // Waits on the id and on loading together, since either alone could hold while an
            // earlier state is still shown.
            until { model.khutbaDetail.value?.id == 41L && !model.loading.value }
            assertEquals("Kindness to parents", model.khutbaDetail.value!!.titleEn)
            // Language.English selects the English audio URL.
            assertEquals("https://audio.example/41-en.mp3", getAudioUrlForLang(Language.English, model.khutbaDetail.value!!))

            // An id: that sermon's details.
            model.loadKhutbaDetail(7L)
            // It is the same file as before, so the 7 in the returned id comes from the
            // referenceId query.
            until { model.khutbaDetail.value?.id == 7L && !model.loading.value }
            assertEquals("Archived sermon", model.khutbaDetail.value!!.titleEn)
        }
    }

    @Test
    fun theDetailOffersItsFilesOnlyWhenItHasSome() {
        val data = tmp.newFolder("data")
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        val k = "api/v${ApiDefaults.apiVersion}/Khutba"
        write("$k/GetLastkhutba.GET.json", """{"id":41,"titleEn":"Kindness to parents","khutbaAudioURLEn":"https://audio.example/41-en.mp3"}""")
        // Every PDF, Word and sign-language link is set here. The last sermon below has only
        // audio, which hasAnyFiles does not count.
        write("$k/GetKhutbaDetails.GET.json", """{"id":${'$'}{query:referenceId},"titleEn":"Archived sermon",
            "khutbapdfDownload":"https://files.example/ar.pdf","khutbaURLEnPDF":"https://files.example/en.pdf","khutbaURLUrPDF":"https://files.example/ur.pdf",
            "khutbaURLArWord":"https://files.example/ar.docx","khutbaURLEnWord":"https://files.example/en.docx","khutbaURLUrWord":"https://files.example/ur.docx",
            "khutbaSignLangURL":"https://files.example/sign.mp4"}""")

        BackendStandIn(data.toPath()).start(0).use { backend ->
            val api = StandInApp(backend, tmp.root, scope).retrofit.create(KhutbaApi::class.java)
            val model = KhutbaViewModel(KhutbaRepository(api), SavedStateHandle(), Firebase.analytics)
            // The detail screen shows its file buttons when hasAnyFiles(): a sermon with all its files...
            model.loadKhutbaDetail(7L)
            until { model.khutbaDetail.value?.id == 7L && !model.loading.value }
            assertTrue(model.khutbaDetail.value!!.hasAnyFiles())
            // ...and not for one with only its audio.
            model.loadKhutbaDetail(null)
            until { model.khutbaDetail.value?.id == 41L && !model.loading.value }
            assertFalse(model.khutbaDetail.value!!.hasAnyFiles())
        }
    }

    @Test
    fun routeLanguageAndFailedLoads() {
        // An empty folder, so no call gets a served answer.
        val data = tmp.newFolder("empty")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val api = StandInApp(backend, tmp.root, scope).retrofit.create(KhutbaApi::class.java)
            val saved = SavedStateHandle()
            val model = KhutbaViewModel(KhutbaRepository(api), saved, Firebase.analytics)

            // The route's codes and the language names pick the tab, and its position is the
            // player item kept for a restore; anything else is Arabic.
            runBlocking {
                model.initLanguage("en"); assertEquals(Language.English, model.language.value)
                model.initLanguage("ur"); assertEquals(Language.Urdu, model.language.value)
                // The tab's index in Language.entries is kept in SavedStateHandle under
                // current_item.
                assertEquals(Language.entries.indexOf(Language.Urdu), saved.get<Int>("current_item"))
                model.initLanguage("Urdu"); assertEquals(Language.Urdu, model.language.value)
                model.initLanguage("ar"); assertEquals(Language.Arabic, model.language.value)
            }

            // Nothing served: the detail stays empty and loading ends (no endless spinner).
            model.loadKhutbaDetail(3L)
            // Waits only for loading to end; the detail must then still be null.
            until { !model.loading.value }
            assertNull(model.khutbaDetail.value)
            // loadKhutbas suspends until it has finished, so loading and the filter are checked
            // right after without until.
            runBlocking { model.loadKhutbas(2020, 1) }
            assertFalse(model.loading.value)
            assertTrue(model.filter.value.isEmpty())
        }
    }
}

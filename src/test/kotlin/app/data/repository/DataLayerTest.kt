/*
 * Exercises SettingsStore and ServiceCardRepository over real storage and a local HTTP server.
 * Settings go to a Preferences DataStore file in a temporary folder. They are written through the
 * store's setters and read back both through getSettings and through the first value of
 * settingsFlow. The repository test fills a data folder with JSON replies and a headers file and
 * serves it with BackendStandIn on a free port. It wires the app's Retrofit interface through
 * StandInApp, so decoding of bodies and error bodies, and the lang parameter taken from settings,
 * are checked end to end.
 */
package app.data.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.api.ServiceCardApi
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.util.AthanSound
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerName
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ApiResult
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
class DataLayerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The DataStore's work runs in this scope. stop() cancels it after each test, and JUnit runs
     * that before the TemporaryFolder rule deletes the files.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() = scope.cancel()

    /**
     * Builds a store over a file in the per-test temporary folder, so every test starts with
     * nothing stored.
     */
    private fun settingsStore() = SettingsStore(
        PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "user_preferences.preferences_pb") },
        Firebase.analytics
    )

    @Test
    fun settingsAreStoredAndReadBack() = runBlocking {
        val store = settingsStore()
        // Nothing stored yet: the defaults of the store.
        assertEquals(Language.Arabic, store.getSettings().language)
        assertTrue(store.getSettings().fajrNotificationEnabled)

        store.setLanguage(Language.English)
        store.setCityId("7")
        store.setPrayerNotification(PrayerName.Fajr, false)
        store.setAthanSound(AthanSound.values().last())

        // Both read paths must agree, so the same assertions run on the getSettings result and on
        // the first emission of settingsFlow.
        for (settings in listOf(store.getSettings(), store.settingsFlow.first())) {
            assertEquals(Language.English, settings.language)
            assertEquals("7", settings.cityId)
            assertFalse(settings.fajrNotificationEnabled)
            // The other prayers keep their own switches.
            assertTrue(settings.dhuhrNotificationEnabled)
            assertEquals(AthanSound.values().last(), settings.athanNotificationSound)
        }
    }

    @Test
    fun repositoryCallDecodesBodyAndErrorBody() = runBlocking {
        val data = tmp.newFolder("data")
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        // The data folder mirrors request paths under the version prefix taken from ApiDefaults.
        val v = "v${ApiDefaults.apiVersion}/service-card"
        // The stand-in answers with the lang parameter it was sent as the owner's name.
        write("$v/service-owners.GET.json", """[{"serviceOwnerId":3,"serviceOwnerName":"${'$'}{query:lang}"}]""")
        // `${'$'}` in the raw string above writes a literal ${query:lang} placeholder rather than
        // a Kotlin template.
        write("$v/service-cards/9.GET.json", """{"title":"Not found","errorMessage":"No such card"}""")
        // The sibling .headers file sets the reply status, so the request for card 9 gets a 404
        // with the error JSON as its body.
        write("$v/service-cards/9.GET.json.headers", "Status: 404\n")

        // start(0) takes any free port, and use closes the server when the block ends, also when
        // an assertion throws.
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val api = app.retrofit.create(ServiceCardApi::class.java)
            val store = app.settings
            val repository = ServiceCardRepository(store, api)

            val owners = repository.getServiceOwners()
            assertTrue(owners is ApiResult.Success)
            val owner = (owners as ApiResult.Success).data.single()
            assertEquals(3L, owner.serviceOwnerId)
            // The echoed lang is "ar" while the settings still hold their default language.
            assertEquals("ar", owner.serviceOwnerName)

            val missing = repository.getServiceCard("9")
            assertTrue(missing is ApiResult.ApiError)
            // The cast also smart-casts missing for the lines below; the code and the decoded
            // ErrorResponse both come from the 404 reply.
            missing as ApiResult.ApiError<ErrorResponse>
            assertEquals(404, missing.code)
            assertEquals("No such card", missing.error.errorMessage)

            // The lang parameter is the language the settings hold.
            store.setLanguage(Language.English)
            // The same call now has to send "en", which shows the repository reads the language on
            // each call.
            val again = repository.getServiceOwners() as ApiResult.Success
            assertEquals("en", again.data.single().serviceOwnerName)
        }
    }
}

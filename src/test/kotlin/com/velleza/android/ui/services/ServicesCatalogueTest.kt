/*
 * Drives the services view model through its real repository and Retrofit API against a
 * BackendStandIn, which serves JSON files written into a temporary folder and named by request
 * path and HTTP method. Each test writes the replies it needs and starts the backend. It then
 * builds the app's wiring with StandInApp and calls the entry points the screens use:
 * ServicesInitializer, ServiceIndexCollector, LoadServiceCoroutine and ServiceDetailScreen.
 * Results are posted to the main looper, which Robolectric runs only when it is idled, so every
 * wait idles that looper until the model's state changes.
 */
package com.velleza.android.ui.services

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import app.api.ServiceCardApi
import app.data.repository.ServiceCardRepository
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.ComposeScreen
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.ServiceCard
import com.velleza.android.until
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ServicesCatalogueTest {
    /**
     * A fresh folder for each test holds both the served JSON files and the app's own files under
     * its root.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Only the detail-screen test renders anything. The other tests read the view model's state
     * directly.
     */
    @get:Rule
    val screen = ComposeScreen()

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. stop cancels the whole
     * scope after each test, so no background work carries into the next test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() = scope.cancel()

    /** Runs the main looper (the view model's scope) until [done] holds, for at most 10 s. */
    private fun awaitMain(done: () -> Boolean) {
        // The loop ends when done holds or when the deadline passes, and it does not fail on
        // timeout. A wait that ran out shows up as the assertion after it failing.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs the queued main-thread tasks, such as results posted from the IO dispatcher.
            // The sleep gives background work time to post the next one.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Builds one service card as raw JSON. The id also serves as orderIndex, the owner fills
     * serviceOwnerAID, and there is one procedure, "Fill the form", which the detail test reads
     * back. The name is pasted in unescaped, so it must not contain a quote.
     */
    private fun card(id: Int, owner: Int, name: String) = """{"serviceCardAID":$id,"serviceName":"$name","serviceOwnerAID":$owner,
        "serviceTypeID":1,"serviceAccesibilityTypeAID":1,"orderIndex":$id,"serviceFee":"Free",
        "termsConditions":[],"serviceProcedures":[{"aid":1,"titleLang":"Fill the form"}],"documentsRequired":[]}"""

    @Test
    fun ownersTheirCardsAndACardsDetails() {
        // Only owner 5 has a cards file and only card 9 has a detail file. Any other owner or card
        // id gets no reply.
        val data = tmp.newFolder("data")
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        val v = "v${ApiDefaults.apiVersion}/service-card"
        // Each file sits at "<version>/service-card/<endpoint>.GET.json". The owners reply lists
        // owner 3 before owner 5.
        write("$v/service-owners.GET.json", """[{"serviceOwnerId":3,"serviceOwnerName":"Fatwa"},{"serviceOwnerId":5,"serviceOwnerName":"Mosques"}]""")
        write("$v/service-cards-by-owner/5.GET.json", "[${card(9, 5, "Mosque lesson")},${card(10, 5, "Nearest mosque")}]")
        write("$v/service-cards/9.GET.json", card(9, 5, "Mosque lesson"))

        // use closes the backend when the block ends, including when an assertion fails inside it.
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val api = app.retrofit.create(ServiceCardApi::class.java)
            val store = app.settings
            val model = ServiceViewModel(ServiceCardRepository(store, api), Firebase.analytics)

            // The services screen loads the owners.
            ServicesInitializer(model).initialize()
            awaitMain { model.services.value.isNotEmpty() }
            // The order follows the JSON array, which makes index 0 owner 3 and index 1 owner 5.
            assertEquals(listOf("Fatwa", "Mosques"), model.services.value.map { it.serviceOwnerName })

            // The tab screen's pager on page 1 loads that owner's cards.
            runBlocking { ServiceIndexCollector(model, mutableStateOf(model.services.value)).emit(1) }
            awaitMain { model.details.value.isNotEmpty() }
            assertEquals(1, model.pageIndex.value)
            assertEquals(listOf("Mosque lesson", "Nearest mosque"), model.details.value.map { it.serviceName })

            // A page past the end is recorded but loads nothing.
            runBlocking { ServiceIndexCollector(model, mutableStateOf(model.services.value)).emit(7) }
            // pageIndex is checked right after emit returns, without idling the looper, so the
            // page index is set before any load is posted.
            assertEquals(7, model.pageIndex.value)

            // The detail screen loads one card; an unknown card leaves the detail as it was.
            assertNull(model.serviceDetail.value)
            LoadServiceCoroutine(model, 9)
            awaitMain { model.serviceDetail.value != null }
            assertEquals("Fill the form", model.serviceDetail.value!!.serviceProcedures.single().titleLang)
            // No file exists for card 404, so there is no state change to wait on. The code idles,
            // sleeps 300 ms for the IO work, then idles again so any posted result runs before the
            // check.
            LoadServiceCoroutine(model, 404)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            // The detail still holds card 9, whose id is a Long.
            assertEquals(9L, model.serviceDetail.value!!.serviceCardAID)
        }
    }

    @Test
    fun anOwnerWhoseCardsFailShowsNoOtherOwnersCards() {
        val data = tmp.newFolder("data")
        // Only owner 5's cards are served. The owners list is handed to the pager directly, so no
        // owners request is made.
        File(data, "v${ApiDefaults.apiVersion}/service-card/service-cards-by-owner/5.GET.json").apply { parentFile!!.mkdirs() }
            .writeText("[${card(9, 5, "Mosque lesson")}]")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val model = ServiceViewModel(ServiceCardRepository(app.settings, app.retrofit.create(ServiceCardApi::class.java)), Firebase.analytics)
            // Index 0 is owner 3 ("Fatwa") and index 1 is owner 5 ("Mosques").
            val pager = ServiceIndexCollector(model, mutableStateOf(listOf(ServiceCard.Owner(3, "Fatwa"), ServiceCard.Owner(5, "Mosques"))))
            runBlocking { pager.emit(1) }
            awaitMain { model.details.value.isNotEmpty() }
            assertEquals(listOf("Mosque lesson"), model.details.value.map { it.serviceName })

            // Owner 3's cards are not found: its tab lists nothing rather than owner 5's cards.
            runBlocking { pager.emit(0) }
            // The wait ends only when the list has been emptied, which means owner 5's cards do
            // not linger under owner 3's tab.
            awaitMain { model.details.value.isEmpty() }
            assertEquals(emptyList<ServiceCard.Detail>(), model.details.value)
        }
    }

    @Test
    fun theDetailCardShowsEachValueUnderItsOwnLabel() {
        val data = tmp.newFolder("data")
        File(data, "v${ApiDefaults.apiVersion}/service-card/service-cards/9.GET.json").apply { parentFile!!.mkdirs() }
            .writeText(card(9, 5, "Mosque lesson").replace("\"orderIndex\"", "\"expectedTime\":\"3 days\",\"serviceType\":\"Informative\",\"orderIndex\""))
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val model = ServiceViewModel(ServiceCardRepository(app.settings, app.retrofit.create(ServiceCardApi::class.java)), Firebase.analytics)
            screen.show { ServiceDetailScreen(id = 9L, onRouteClick = {}, model = model) }
            val card = hasText("Free")
            // The compose clock moves only when advanced, so each try advances it by 100 ms before
            // looking for a node whose texts include the fee "Free".
            until { screen.compose.mainClock.advanceTimeBy(100); screen.compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
            // Reads every text merged into the first matching node, in order: the title, then each
            // label followed by its value.
            val texts = screen.compose.onAllNodes(card).fetchSemanticsNodes().first().config[SemanticsProperties.Text].map { it.text }
            assertEquals(listOf("Mosque lesson", "Service fee", "Free", "Expected time", "3 days", "Service type", "Informative"), texts)
        }
    }
}

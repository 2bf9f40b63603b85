package com.velleza.android.ui.hajjservices

import com.velleza.android.StandInApp
import androidx.lifecycle.SavedStateHandle
import app.api.HajjApi
import app.auth.data.SsoSessionRepository
import app.auth.data.SurveyService
import app.data.repository.HajjRepository
import app.data.repository.RemoteConfigHelper
import app.data.repository.SettingsStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import awareness.awarenessItems
import com.velleza.android.HajjArRoute
import com.velleza.android.Route
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.hajjservices.accommodation.AccommodationTab
import com.velleza.android.ui.hajjservices.accommodation.AccommodationViewModel
import com.velleza.android.ui.hajjservices.accommodation.stayFor
import com.velleza.android.ui.hajjservices.flight.FlightViewModel
import com.velleza.android.ui.hajjservices.hajjourney.HajJourneyViewModel
import com.velleza.android.ui.hajjservices.hajjourney.hajJourney
import com.velleza.android.ui.hajjservices.guide.HajjGuideViewModel
import com.velleza.android.ui.hajjservices.hajjclinic.HajClinicViewModel
import com.velleza.android.ui.hajjservices.hajjfeedback.HajFeedbackViewModel
import com.velleza.android.ui.hajjservices.hajjfeedback.submitFeedback
import com.velleza.android.util.UiState
import config.ApiDefaults
import com.velleza.android.ui.hajjservices.hajjlectures.HajLecturesViewModel
import com.velleza.android.ui.hajjservices.hajjlectures.HajjLectures
import com.velleza.android.ui.hajjservices.hajjlectures.LectureFilter
import com.velleza.android.ui.hajjservices.hajjvideos.HajjVideoViewModel
import com.velleza.android.until
import com.velleza.android.util.Language
import com.velleza.android.util.LoadState
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File

/** The Hajj journey's services read through HajjRepository from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HajjServicesTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched on this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Cancelling after each test stops anything StandInApp launched on the scope, so it cannot
     * outlive the test that started it.
     */
    @After
    fun end() = scope.cancel()

    /**
     * Lazy, so remote config with the SettingsRegistry defaults is only set up once a test first
     * writes a reply or builds a repository.
     */
    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    /**
     * Created on first use under the rule's folder; the backend serves its replies from here.
     */
    private val data by lazy { tmp.newFolder("data") }
    /**
     * Puts one reply under v<api version>/hajj/ and creates its directories. For example,
     * write("video-guides.GET.json", …) lands at v<n>/hajj/video-guides.GET.json.
     */
    private fun write(path: String, text: String) =
        File(data, "v${config.getApiVersion()}/hajj/$path").apply { parentFile!!.mkdirs() }.writeText(text)

    private class App(val hajj: HajjRepository, val settings: SettingsStore, val sso: SsoSessionRepository, val survey: SurveyService)

    /**
     * Starts the backend on port 0, a free port the system picks, and use closes it when block
     * returns or throws; block's result is returned.
     */
    private fun <T> withApp(block: (App) -> T): T = BackendStandIn(data.toPath()).start(0).use { backend ->
        val standIn = StandInApp(backend, tmp.root, scope)
        // The Retrofit client, settings, SSO session, context and survey service all come from one
        // StandInApp, so they share its backend and root folder.
        val retrofit = standIn.retrofit
        val settings = standIn.settings
        val sso = standIn.sso
        val context = standIn.context
        val survey = standIn.survey
        // A new repository is built on each call, so separate withApp blocks share no repository
        // instance.
        block(App(HajjRepository(context, settings, retrofit.create(HajjApi::class.java), config), settings, sso, survey))
    }

    /**
     * Builds a verify-identity reply. A null hajUid is written as JSON null, so pilgrim(null,
     * true) yields "hajUID":null; hamlaSelected fills hamlaSelectionCompleted.
     */
    private fun pilgrim(hajUid: Long?, hamlaSelected: Boolean) =
        """{"aid":1,"isSuccess":true,"message":"","errorNumber":0,"hamlaSelectionCompleted":$hamlaSelected,"registerDetails":{"hajID":15,"hajUID":$hajUid,"nameEn":"Pilgrim"}}"""

    @Test
    fun flightDetailsFollowTheRegisteredPilgrimsOtp() {
        // Two identities: one registered with hajUID 4401, and one whose reply carries no hajUID.
        write("verify-identity/784199012345671.GET.json", pilgrim(4401, true))
        write("verify-identity/784199012345672.GET.json", pilgrim(null, true))
        // Travel details exist only for the first identity, so a travel fetch for any other number
        // finds no reply file.
        write("travel-details/784199012345671.GET.json", """{"hajID":15,"hamlaName":"Al Noor","travelWay":"Air"}""")
        withApp { app ->
            val model = FlightViewModel(app.settings, app.hajj, app.sso, app.survey, SavedStateHandle())
            // loadHajj suspends; runBlocking waits for it to finish, so the flows can be read
            // right after.
            runBlocking { model.loadHajj("784199012345671") }
            assertEquals(4401L, model.hajjResponse.value!!.registerDetails.hajUID)
            assertEquals("Al Noor", model.travelResponse.value!!.hamlaName)
            assertEquals(LoadState.Completed, model.loadingState.value)

            // A reply without a hajUID is not a registration: nothing is kept.
            runBlocking { model.loadHajj("784199012345672") }
            assertNull(model.hajjResponse.value)
            // A travel fetch that fails clears what was shown.
            runBlocking { model.loadTravel("784199012345679") }
            assertNull(model.travelResponse.value)
        }
    }

    @Test
    fun videosLoadOnOpening() {
        // Two guides in the reply; their titles are expected back in reply order.
        write("video-guides.GET.json", """[{"vidoeGuideID":1,"title":"Ihram","videoID":"abc"},{"vidoeGuideID":2,"title":"Tawaf","videoID":"def"}]""")
        withApp { app ->
            val model = HajjVideoViewModel(app.settings, app.hajj, app.sso, app.survey, SavedStateHandle())
            // No load method is called: the model loads when constructed, so the test polls until
            // the list is filled.
            until { model.videos.value.isNotEmpty() }
            assertEquals(listOf("Ihram", "Tawaf"), model.videos.value.map { it.title })
        }
    }

    @Test
    fun aGuideOpensItsPdfAndClosesAgain() = withApp { app ->
        val model = HajjGuideViewModel(app.settings)
        // No reply is written for guides; the four ids come from the model itself, in order.
        val guides = model.guides(Language.English)
        assertEquals(listOf(1, 2, 3, 4), guides.map { it.id })
        // Clicking the second guide, id 2, sets loadingState and a value naming that guide's PDF;
        // clearState below resets both.
        model.onItemClick(guides[1])
        assertTrue(model.loadingState.value)
        assertEquals("https://guides.example/docs/2.pdf", model.errorMessages.value)
        model.clearState()
        assertEquals(false, model.loadingState.value)
        assertNull(model.errorMessages.value)
    }

    @Test
    fun theClinicKeepsOnlyARegisteredPilgrim() {
        // Both replies have hamlaSelectionCompleted false, yet the clinic still keeps the
        // registered pilgrim.
        write("verify-identity/784199012345671.GET.json", pilgrim(4401, false))
        write("verify-identity/784199012345672.GET.json", pilgrim(null, false))
        withApp { app ->
            val model = HajClinicViewModel(app.settings, app.hajj, app.sso, app.survey, SavedStateHandle())
            runBlocking { model.loadHajjDetails("784199012345671") }
            assertEquals("Pilgrim", model.hajjResponseState.value!!.registerDetails.nameEn)
            runBlocking { model.loadHajjDetails("784199012345672") }
            assertNull(model.hajjResponseState.value)
            // An Emirates ID the backend does not know clears it too.
            runBlocking { model.loadHajjDetails("784199012345671") }
            // The known number is loaded first, so a null after this call comes from the unknown
            // number, which has no reply file, and not from the step before.
            runBlocking { model.loadHajjDetails("784199012345670") }
            assertNull(model.hajjResponseState.value)
        }
    }

    @Test
    fun lecturesFilterByProgram() = withApp { app ->
        val model = HajLecturesViewModel(app.settings, app.hajj, app.sso, app.survey, SavedStateHandle())
        // No backend reply is written: the twelve lectures come from the built-in HajjLectures
        // list, and all of them show before any filter is set.
        assertEquals(12, model.selectedTab.value.size)
        model.setFilter(LectureFilter.MECCA)
        // MECCA keeps 8 of the 12.
        assertEquals(8, model.selectedTab.value.size)
        model.setFilter(LectureFilter.MEDINA)
        // Madinah's four come first in the schedule.
        assertEquals(HajjLectures.lectures.take(4), model.selectedTab.value)
        // Switching back to ALL restores all 12, and the filter flow reports ALL.
        model.setFilter(LectureFilter.ALL)
        assertEquals(LectureFilter.ALL, model.filter.value)
        assertEquals(12, model.selectedTab.value.size)
    }

    @Test
    fun feedbackIsSentAndAFailureKeepsTheText() {
        // This path uses ApiDefaults.apiVersion rather than remote config. The File is kept so the
        // reply can be replaced later in the test.
        val feedback = File(data, "v${ApiDefaults.apiVersion}/hajj/feedback.POST.json").apply { parentFile!!.mkdirs() }
        feedback.writeText("""{"isSuccess":true,"message":"Thank you","refnumber":"FB-7"}""")
        withApp { app ->
            val model = HajFeedbackViewModel(app.settings, app.hajj, app.sso, app.survey, SavedStateHandle())
            // Waits until the model's start-up load reports Completed before the remark is typed.
            until { model.loadingState.value == LoadState.Completed }
            model.feedbackInput.updateRemark("The tents were cool")
            var rated = false
            // The trailing lambda is the rating callback; rated only becomes true if the model
            // calls it.
            runBlocking { model.submitFeedback(4401L, false) { rated = true } }
            assertEquals(UiState.Success, model.feedbackState.value)
            assertEquals("Thank you", model.feedbackMessage.value)
            // A successful send empties the remark field.
            assertEquals("", model.feedbackInput.remarks.value)
            assertTrue(rated)

            // The backend refuses: the error is shown and the typed text stays for another try.
            feedback.delete()
            File(data, "v${ApiDefaults.apiVersion}/hajj/feedback.POST.json.headers").writeText("Status: 400")
            File(data, "v${ApiDefaults.apiVersion}/hajj/feedback.POST.json").writeText("""{"errorMessage":"Remarks are required"}""")
            // New text is typed before the failing send, to show it survives the error.
            model.feedbackInput.updateRemark("Again")
            runBlocking { model.submitFeedback(4401L, false) {} }
            assertEquals("Remarks are required", model.errorMessage.value)
            assertEquals("Again", model.feedbackInput.remarks.value)
        }
    }

    /** The app's route patterns up to their arguments, as the navigation registers them (the hajjar page is not in allRoutes). */
    private val routes by lazy { (Route.allRoutes.filterNotNull() + HajjArRoute.hajjar).map { it.pattern.substringBefore('?').substringBefore('/') }.toSet() }

    @Test
    fun theJourneyHubAsksForSignInThenOpensTheRegisteredPilgrimsServices() {
        // A registered pilgrim with hamla selected, used once a user is signed in.
        write("verify-identity/784199012345671.GET.json", pilgrim(4401, true))
        withApp { app ->
            val model = HajJourneyViewModel(app.settings, app.hajj, app.sso, app.survey, SavedStateHandle())
            val opened = mutableListOf<String?>()
            // Nobody signed in: sign-in first, with the way back to the hub.
            runBlocking { model.loginAndFetchData(null, "hajjourney", { opened += it }, { opened += "composed:$it" }) }
            // With no user, only the first callback fires, with the login route whose goto names
            // the hub's route, and no pilgrim details are loaded.
            assertEquals(listOf<String?>("login?goto=hajjourney"), opened)
            assertNull(model.hajjDetailsFlow.value)

            opened.clear()
            // Signed in with the registered number, the second callback receives the hub route and
            // the pilgrim's details are loaded.
            runBlocking { model.loginAndFetchData(Sso.UserDetails(eidNumber = "784199012345671"), "hajjourney", { opened += it }, { opened += "composed:$it" }) }
            assertEquals(listOf<String?>("composed:hajjourney"), opened)
            assertEquals(LoadState.Completed, model.loadingState.value)
            assertTrue(model.hajjDetailsFlow.value!!.hasTravelData())
            // Stay and flight are the services kept for a registered pilgrim; every card leads to a route the app has.
            assertEquals(listOf("hajjaccommodation", "hajjflight"), hajJourney.filter { it.needAuth }.map { it.route })
            // Each card's route, cut at '?', must be one of the registered route prefixes; the
            // route itself is the failure message.
            hajJourney.forEach { assertTrue(it.route, it.route.substringBefore('?') in routes) }
        }
    }

    @Test
    fun accommodationShowsTheStayAtEachSiteAfterThePilgrimsOtp() {
        write("verify-identity/784199012345671.GET.json", pilgrim(4401, true))
        // The Makkah hotel, area and room, plus the Mina tent, are filled; goingToAID is 1.
        write("travel-details/784199012345671.GET.json",
            """{"hajID":15,"hamlaName":"Al Noor","goingToAID":1,"hotelNameMakka":"Safwa","areaNameMakka":"Ajyad","roomTypeMakka":"Quad","minaTent":"B-12"}""")
        withApp { app ->
            val model = AccommodationViewModel(app.settings, app.hajj, app.sso, app.survey, SavedStateHandle())
            runBlocking { model.loadHajjDetails("784199012345671") }
            assertEquals(LoadState.Completed, model.loadingState.value)
            val travel = model.travelResponseFlow.value!!
            // stayFor maps the Makka fields into hotel, city and room; by the order asserted,
            // areaNameMakka ends up as city.
            val makka = travel.stayFor(AccommodationTab.Makka)!!
            assertEquals(listOf("Safwa", "Ajyad", "Quad"), listOf(makka.hotelName, makka.city, makka.room))
            // Mina's stay is a tent whose name comes from minaTent.
            val mina = travel.stayFor(AccommodationTab.Mina)!!
            assertTrue(mina.isTent)
            assertEquals("B-12", mina.hotelName)
            // Madinah is not in this package (goingToAID 1).
            assertNull(travel.stayFor(AccommodationTab.Madeena))

            // An Emirates ID the backend does not know: nothing is shown.
            runBlocking { model.loadHajjDetails("784199012345670") }
            // The unknown number has no reply file, so the pilgrim flow ends null.
            assertNull(model.hajjResponseFlow.value)
        }
    }

    @Test
    fun theAwarenessCardsOpenTheirServices() {
        // Titles are read through string resources in the test's default locale, which is expected
        // to give the English titles.
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals(listOf("Hajj guides", "Hajj lectures", "Hajj videos", "Hajj rites", "My places"), awarenessItems.map { context.getString(it.titleRes) })
        // Awareness routes are compared with the registered prefixes as they stand, without
        // cutting at '?'.
        awarenessItems.forEach { assertTrue(it.route, it.route in routes) }
    }
}

/*
 * Renders Hajj screens in Compose under Robolectric through ComposeScreen and drives them as a
 * user would, with replies served by BackendStandIn from files written through hajj. withApp
 * starts the backend, builds a StandInApp and a HajjRepository, and closes the backend after the
 * block. Tests type and tap through the semantics tree and move the composition's main clock by
 * hand. They then check the bodies posted to the backend, the routes the screens ask for, or the
 * text shown. Three tests first store a signed-in user in the users DataStore, or set form state,
 * before the screen is shown.
 */
package com.velleza.android.ui.hajj

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.api.HajjApi
import app.api.MasterApi
import app.api.UaePassApi
import app.api.UaePassSignApi
import app.auth.data.UaePassSigner
import app.auth.data.UaePassUserInfoRepository
import app.data.repository.AlertStateHolder
import app.data.repository.HajjRepository
import app.data.repository.MasterAuthRepository
import app.data.repository.RemoteConfigHelper
import app.data.repository.UserDetailsPreferenceWriter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.ComposeScreen
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.Sso
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.ui.buildingmasjid.BuildingMasjidLoginScreen
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel
import com.velleza.android.ui.hajj.login.HajjLoginScreen
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationTermsContent
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationFormMaster
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationSinglePage
import com.velleza.android.ui.hajj.registration.userform.impairmentOptions
import com.velleza.android.ui.hajjservices.hajjclinic.HajClinicViewModel
import com.velleza.android.ui.hajjservices.hajjclinic.HajjClinicScreen
import com.velleza.android.ui.hajjservices.hajjfeedback.HajFeedbackViewModel
import com.velleza.android.ui.hajjservices.hajjfeedback.HajjFeedbackForm
import com.velleza.android.ui.login.authcheck.AuthViewModel
import com.velleza.android.until
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.io.File

/** The pilgrim's screens as a user works them: feedback typed and sent, the clinic. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HajjPilgrimScreensTest {
    /**
     * ComposeScreen gives the compose rule, show and its own tmp folder, which holds both the
     * reply files and the app root.
     */
    @get:Rule
    val screen = ComposeScreen()
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; end cancels the scope after
     * each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    /**
     * Built on first use inside a test; getApiVersion gives the v segment of reply paths and
     * posted paths.
     */
    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    /**
     * Taken from screen.tmp, since this class has no TemporaryFolder rule of its own.
     */
    private val data by lazy { screen.tmp.newFolder("data") }
    /**
     * Writes a reply under data/v<api version>/hajj/<path>, making parent folders first.
     */
    private fun hajj(path: String, text: String) =
        File(data, "v${config.getApiVersion()}/hajj/$path").apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * Generic so a test can return a value out of the block; use closes the backend even when an
     * assertion inside throws.
     */
    private fun <T> withApp(block: (StandInApp, HajjRepository) -> T): T = BackendStandIn(data.toPath()).start(0).use { backend ->
        val app = StandInApp(backend, screen.tmp.root, scope)
        block(app, HajjRepository(app.context, app.settings, app.retrofit.create(HajjApi::class.java), config))
    }

    /**
     * Clicks the node that shows the text, then moves the main clock 500 ms so the work the click
     * schedules on the composition clock gets to run.
     */
    private fun tap(text: String) {
        screen.compose.onNodeWithText(text).performClick()
        screen.compose.mainClock.advanceTimeBy(500)
    }

    @Test
    fun theFeedbackTypedIsSent() {
        hajj("feedback.POST.json", """{"isSuccess":true,"message":"Thank you","refnumber":"FB-7"}""")
        withApp { app, repo ->
            val model = HajFeedbackViewModel(app.settings, repo, app.sso, app.survey, SavedStateHandle())
            // The user details and the false flag go straight to the form; the user is passed in
            // here, not read from the store.
            screen.show { HajjFeedbackForm(Sso.UserDetails(userAutoID = 4401, fullNameAr = "Pilgrim"), false, model) }
            // The feedback field (a ContentField with no enabled given) takes what is typed.
            screen.compose.onNode(hasSetTextAction()).performTextInput("The tents were cool")
            tap("Send")
            // The post is made after the tap returns, so the test waits until the backend has
            // recorded one; single then fails if the form sent twice.
            until { app.backend.posted("v${config.getApiVersion()}/hajj/feedback").isNotEmpty() }
            val sent = app.backend.posted("v${config.getApiVersion()}/hajj/feedback").single()
            // The body is also the assertion message, so a failure prints what was actually sent.
            assertTrue(sent, sent.contains("The tents were cool"))
        }
    }

    @Test
    fun theClinicOpensForASignedInPilgrim() {
        // trimMargin strips the leading | from the continued line, so the two lines join into one
        // JSON body.
        hajj("verify-identity/784199012345671.GET.json", """{"aid":1,"isSuccess":true,"message":"","errorNumber":0,
            |"registerDetails":{"hajID":15,"hajUID":4401,"nameAR":"Pilgrim","nameEn":"Pilgrim"}}""".trimMargin())
        withApp { app, repo ->
            runBlocking {
                // Stores a user with this Emirates ID before the screen is shown; the cast picks
                // the suspend (MutablePreferences) -> Unit form that edit expects.
                app.users.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(eidNumber = "784199012345671", gender = 1), null)
                    as suspend (MutablePreferences) -> Unit)
            }
            val model = HajClinicViewModel(app.settings, repo, app.sso, app.survey, SavedStateHandle())
            val routes = mutableListOf<String>()
            screen.show { HajjClinicScreen(onRouteClick = { routes += it }, onComposing = {}, model = model) }
            // The stored user is waited for: the pilgrim's clinic details load, with no detour to sign-in.
            until { screen.compose.mainClock.advanceTimeBy(100); model.hajjResponseState.value != null }
            // hajUID 4401 comes from the verify-identity reply for the stored Emirates ID, which
            // shows the screen looked up the stored user.
            assertEquals(4401L, model.hajjResponseState.value!!.registerDetails.hajUID)
            assertEquals(emptyList<String>(), routes)
        }
    }

    @Test
    fun theMedicalReportIsSaidNotUploadedOnlyAfterItsUploadFails() {
        // The upload endpoint answers 400 with a title, and the test expects that title shown
        // under the fixed failure line.
        hajj("upload-file.POST.json", """{"title":"The file is too large"}""")
        hajj("upload-file.POST.json.headers", "Status: 400")
        withApp { app, repo ->
            val model = HajjRegistrationViewModel(repo, app.settings, MasterAuthRepository(app.settings, app.retrofit.create(MasterApi::class.java)),
                app.survey, Firebase.analytics, SavedStateHandle())
            // Set before show, so the first composition already sees the impairment with id 1.
            model.formState.impairment.value = impairmentOptions.first { it.id == 1 }
            screen.show { HajjRegistrationSinglePage(model, {}, HajjRegistrationFormMaster()) }
            val failed = "The medical report could not be uploaded"
            // The failure line is absent before the upload, so the later match cannot come from
            // the first frame.
            screen.compose.onAllNodesWithText(failed).assertCountEquals(0)
            val report = File(screen.tmp.root, "report.pdf").apply { writeText("%PDF-1.4 report") }
            // uploadDocument suspends until the upload call returns; its final lambda is left
            // empty here.
            runBlocking { model.uploadDocument("splNeedCertificate", android.net.Uri.fromFile(report)) {} }
            // The upload ran outside the composition's frames: its state writes are sent on.
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            // Each pass moves the clock 100 ms and reads the semantics nodes again, until the
            // failure line appears.
            until { screen.compose.mainClock.advanceTimeBy(100); screen.compose.onAllNodesWithText(failed).fetchSemanticsNodes().isNotEmpty() }
            screen.compose.onNodeWithText("The file is too large").assertExists()
        }
    }

    @Test
    fun theHajjAndMosqueBuildingSignInPagesSendASignedInUserOn() {
        withApp { app, _ ->
            runBlocking {
                // Only userAutoID is stored, and that is enough for both sign-in pages to treat
                // the user as signed in.
                app.users.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(userAutoID = 4401), null)
                    as suspend (MutablePreferences) -> Unit)
            }
            // One AuthViewModel serves both sign-in screens, and both report to the same routes
            // list.
            val model = AuthViewModel(app.sso, AlertStateHolder())
            val routes = mutableListOf<String>()
            // Both screens are shown in one composition, each adding the route it asks for.
            screen.show { HajjLoginScreen({ routes += it }, model); BuildingMasjidLoginScreen({ routes += it }, model) }
            // The stored user is waited for: each page goes on to its service, with no detour to sign-in.
            until { screen.compose.mainClock.advanceTimeBy(100); routes.size == 2 }
            // Compared as a set, since the two screens may route in either order.
            assertEquals(setOf("hajjdashboard", "buildingmasjid"), routes.toSet())
        }
    }
}

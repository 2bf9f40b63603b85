/*
 * Exercises HajjDashboardViewModel against BackendStandIn in three cases. The first loads the
 * dashboard for the signed-in user's Emirates ID. The second signs the contract through
 * ContractSignAction and DocumentUploadHandler. The third loads a medical record by Hajj id. Each
 * test writes its reply files first; withApp then starts the backend, builds the view model over
 * real repositories and the signer, and runs the body before closing the backend. The signing test
 * keeps screen state in Compose mutable states and passes the SignProcess from the first action
 * into the second.
 */
package com.velleza.android.ui.hajj

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.api.HajjApi
import app.api.UaePassApi
import app.api.UaePassSignApi
import app.auth.data.UaePassSigner
import app.auth.data.UaePassUserInfoRepository
import app.data.repository.HajjRepository
import app.data.repository.RemoteConfigHelper
import app.data.repository.UserDetailsPreferenceWriter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.hajj.dashboard.ContractSignAction
import com.velleza.android.ui.hajj.dashboard.ContractUrlAction
import com.velleza.android.ui.hajj.dashboard.DocumentUploadHandler
import com.velleza.android.ui.hajj.dashboard.HajjDashboardBase
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel
import com.velleza.android.ui.hajj.dashboard.IdleState
import com.velleza.android.ui.hajj.dashboard.SignProcess
import com.velleza.android.until
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn
import java.io.File
import java.time.Duration

/** The pilgrim's dashboard, contract signing and medical record through HajjDashboardViewModel and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HajjDashboardTest {
    /**
     * A fresh folder per test keeps one test's reply files out of the others.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Stops what the view model and StandInApp launched in the scope once the test ends.
     */
    @After
    fun end() = scope.cancel()

    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    /**
     * lazy because the TemporaryFolder root only exists once the rule has run, inside the test.
     */
    private val data by lazy { tmp.newFolder("data") }
    /**
     * Writes a reply file under the data folder and creates its folders; paths without a version
     * prefix serve the signing endpoints and the PDFs.
     */
    private fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
    /**
     * Hajj endpoints sit under the API version RemoteConfigHelper reports, the same prefix the app
     * requests.
     */
    private fun hajj(path: String, text: String) = write("v${config.getApiVersion()}/hajj/$path", text)

    /**
     * Pairs the model with StandInApp, whose backend, users store and context the tests reach
     * into.
     */
    private class App(val model: HajjDashboardViewModel, val standIn: StandInApp)

    /**
     * Generic so a body can return a value; use closes the backend once the block returns or
     * throws.
     */
    private fun <T> withApp(block: (App) -> T): T = BackendStandIn(data.toPath()).start(0).use { backend ->
        val standIn = StandInApp(backend, tmp.root, scope)
        val retrofit = standIn.retrofit
        val hajjApi = retrofit.create(HajjApi::class.java)
        val model = HajjDashboardViewModel(
            HajjRepository(standIn.context, standIn.settings, hajjApi, config), standIn.settings,
            UaePassSigner(standIn.context, retrofit.create(UaePassSignApi::class.java), hajjApi, standIn.settings, config), standIn.sso,
            UaePassUserInfoRepository(retrofit.create(UaePassApi::class.java), standIn.users), standIn.users
        )
        block(App(model, standIn))
    }

    /** Runs the main looper, its clock moving on, until [what] holds (the signing redirect waits two seconds). */
    private fun untilLater(what: () -> Boolean) {
        // A fifteen-second cap on real time; each pass moves the looper clock 250 ms, so delayed
        // posts come due long before the cap.
        val end = System.currentTimeMillis() + 15_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(20)
        }
        // Asserting once more turns a timeout into a test failure rather than a silent return.
        assertTrue(what())
    }

    @Test
    fun theDashboardLoadsForTheSignedInPilgrim() {
        hajj("verify-identity/784199012345671.GET.json", """{"aid":1,"isSuccess":true,"message":"","errorNumber":0,
            |"registrationCompleted":true,"editEnabled":true,"hamlaSelectionEnabled":true,"hajSignCompleted":false,
            |"hajContractUrl":"https://docs.example/contract-15.pdf",
            |"registerDetails":{"hajID":15,"hajUID":4401,"hajContractID":7,"statusID":4,"nameEn":"Pilgrim","applicationStatus":"Under review"}}""".trimMargin())
        withApp { app ->
            val model = app.model
            runBlocking {
                // Stores a user with an Emirates ID and gender in the users DataStore so
                // ssoAuthFlow emits it; the cast picks the suspend lambda form that edit takes.
                app.standIn.users.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(eidNumber = "784199012345671", gender = 1), null)
                    as suspend (MutablePreferences) -> Unit)
            }
            // The screen looks the pilgrim up by the signed-in user's Emirates ID.
            val user = runBlocking { model.ssoAuthFlow.first() }!!
            model.search(user.eidNumber)
            until { model.registerDetails.value != null && !model.isLoggedIn.value }
            // Status 4 is the second step; registration is done, the permit is not.
            assertEquals(2, model.progress.value)
            assertEquals("Under review", model.registerDetails.value!!.applicationStatus)
            assertEquals(true, model.hajjResponse.value!!.registrationCompleted)
            assertFalse(model.isPermitCompleted())

            // The contract button opens the contract with the pilgrim's and contract's ids.
            var route: String? = null
            val details = model.registerDetails.value!!
            val response = model.hajjResponse.value!!
            // ContractUrlAction builds the route from hajID 15, contract id 7, the url and the
            // signed flag, URL-encoding the url, and passes it to the callback.
            ContractUrlAction(details.hajID, details.hajContractID, { route = it }, response.hajContractUrl!!, response.hajSignCompleted!!).invoke()
            assertEquals("hajjcontract?hajid=15&contractid=7&issigned=false&url=https%3A%2F%2Fdocs.example%2Fcontract-15.pdf", route)
        }
    }

    @Test
    fun theContractIsSignedThroughUaePassAndItsSignedCopyShown() {
        // Token reply for the signing service; its access_token reappears as the process's
        // refreshToken.
        write("trustedx-authserver/oauth/main-as/token.POST.json", """{"access_token":"sign-token","scope":"sign","token_type":"Bearer","expires_in":3600}""")
        // ${base} points the urls at the backend's own address. The process id becomes documentId,
        // and the pending task's url is the page to open.
        write("trustedx-resources/esignsp/v2/signer_processes.POST.json", """{"process_type":"sign","id":"process-1","self":"${'$'}{base}p",
            |"tasks":{"pending":[{"type":"sign","id":"task-1","url":"${'$'}{base}trustedx-gw/sign.html"}]},
            |"documents":[{"id":"doc-1","url":"${'$'}{base}d","content":"${'$'}{base}documents/doc-1/content.pdf"}]}""".trimMargin())
        write("contracts/15.pdf", "%PDF-1.4 contract")
        write("documents/doc-1/content.pdf", "%PDF-1.4 signed")
        // The fileurl of this reply becomes the preview url once a finished signing is uploaded.
        hajj("upload-contract/15.POST.json", """{"message":"","fileurl":"https://docs.example/signed-15.pdf","fileName":"signed.pdf"}""")
        withApp { app ->
            val model = app.model
            val context = app.standIn.context
            // The actions read and write these Compose states as the screen's own state.
            val screenState = mutableStateOf<HajjDashboardBase>(IdleState)
            val signed = mutableStateOf(false)
            val previewUrl = mutableStateOf("")

            // An empty document url ends at once with its message (English text only, so empty in the
            // default Arabic) and asks for no signing.
            ContractSignAction(model, screenState, previewUrl, context).invoke()
            // IdleState together with exactly one toast shows the action ended early.
            until { screenState.value == IdleState && ShadowToast.shownToastCount() == 1 }
            assertTrue(app.standIn.backend.posted("trustedx-resources/esignsp/v2/signer_processes").isEmpty())

            // The sign button sends the previewed contract to be signed and opens the signing page.
            previewUrl.value = "${app.standIn.backend.url()}contracts/15.pdf"
            ContractSignAction(model, screenState, previewUrl, context).invoke()
            until { screenState.value is SignProcess }
            val process = screenState.value as SignProcess
            assertEquals("process-1", process.documentId)
            assertTrue(process.pendingUrl!!.endsWith("trustedx-gw/sign.html"))
            assertEquals("sign-token", process.refreshToken)

            val main = MainScope()
            // 15 matches the upload-contract/15 reply, so the signed copy is posted to that path,
            // and 7 is the contract id from the dashboard reply.
            val done = DocumentUploadHandler(main, 15, model, 7, context, screenState, signed, previewUrl)
            // A cancelled signing uploads nothing and shows the preview again.
            done(process.documentId, Uri.parse("awqafapp://uaepass.sign?status=canceled"), process.downloadUrl, process.refreshToken)
            // untilLater is needed because the handler's delayed step only runs when the looper
            // clock moves.
            untilLater { screenState.value == IdleState }
            assertEquals("Signing failed", ShadowToast.getTextOfLatestToast())
            assertFalse(signed.value)
            assertTrue(app.standIn.backend.posted("v${config.getApiVersion()}/hajj/upload-contract/15").isEmpty())

            // A finished signing uploads the signed copy for the pilgrim; the preview shows the stored copy.
            screenState.value = process
            // status=finished with a signer_process_id leads to the upload of the signed copy.
            done(process.documentId, Uri.parse("awqafapp://uaepass.sign?status=finished&signer_process_id=sp-9"), process.downloadUrl, process.refreshToken)
            untilLater { signed.value && screenState.value == IdleState }
            assertEquals("https://docs.example/signed-15.pdf", previewUrl.value)
            // Exactly one upload, from the finished signing; the cancelled one added none.
            assertEquals(1, app.standIn.backend.posted("v${config.getApiVersion()}/hajj/upload-contract/15").size)
            // MainScope is separate from the test scope, so it is cancelled here by hand.
            main.cancel()
        }
    }

    @Test
    fun theMedicalRecordLoadsByHajjId() {
        // The reply for Hajj id 15; no file exists for 16.
        hajj("permit/15.GET.json", """{"hajID":15,"hajUID":4401,"nameEn":"Pilgrim","doctorName":"Dr. Amal","hNameAr":"Clinic","fitType":"Fit","entDate":"2026-05-01T09:30:00"}""")
        withApp { app ->
            val model = app.model
            runBlocking {
                // getHajjMedical suspends, so each call completes before its assertions.
                model.getHajjMedical(15)
                assertEquals("Dr. Amal", model.permit.value!!.doctorName)
                assertEquals("Fit", model.permit.value!!.fitType)
                // No id loads nothing and keeps the record; an unknown one clears it.
                model.getHajjMedical(null)
                assertEquals(4401L, model.permit.value!!.hajUID)
                model.getHajjMedical(16)
                assertNull(model.permit.value)
            }
        }
    }
}

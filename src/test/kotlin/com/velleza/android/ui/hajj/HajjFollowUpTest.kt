/*
 * Runs HajjDashboardViewModel's Emirates ID search, permit load and terms load against reply files
 * served by BackendStandIn. pilgrim builds a verify-identity body with a chosen statusID and
 * hajjPermitCompleted. The one test searches two known IDs, one with no reply file and a blank
 * one, reading registerDetails, progress and isPermitCompleted after each. The view model is wired
 * from StandInApp's Retrofit, settings, users and sso, and UaePassSigner and
 * UaePassUserInfoRepository are built on that same Retrofit.
 */
package com.velleza.android.ui.hajj

import com.velleza.android.StandInApp
import app.api.HajjApi
import app.data.repository.HajjRepository
import app.data.repository.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File

import app.api.UaePassApi
import app.api.UaePassSignApi
import app.auth.data.UaePassSigner
import app.auth.data.UaePassUserInfoRepository
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel

/** The pilgrim's follow-up: the application status looked up by Emirates ID, the permit and the terms. */
@RunWith(RobolectricTestRunner::class)
class HajjFollowUpTest {
    /**
     * A fresh folder per test holds the reply files and the StandInApp root.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; end cancels the scope after
     * the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    /**
     * Built on first use inside the test; getApiVersion gives the v segment of every reply path.
     */
    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    private val data by lazy { tmp.newFolder("data") }
    /**
     * Writes a reply under data/v<api version>/hajj/<path>, making parent folders first and
     * replacing any earlier text.
     */
    private fun write(path: String, text: String) =
        File(data, "v${config.getApiVersion()}/hajj/$path").apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * Both values are interpolated as written, so a null permit becomes the JSON literal null and
     * the second pilgrim carries no completed permit.
     */
    private fun pilgrim(status: Int?, permit: Boolean?) =
        """{"aid":1,"isSuccess":true,"message":"","errorNumber":0,"hajjPermitCompleted":$permit,"registerDetails":{"hajID":15,"hajUID":4401,"statusID":$status}}"""

    @Test
    fun theStatusFollowsTheEmiratesId() {
        write("verify-identity/784199012345671.GET.json", pilgrim(10, true))
        write("verify-identity/784199012345672.GET.json", pilgrim(19, null))
        write("permit/15.GET.json", """{"hajID":15,"hajUID":4401,"doctorName":"Dr. Amal","fitType":"Fit"}""")
        write("terms-and-conditions/1.GET.json", """{"termsAndConditions":"Be on time","isEditEnabled":true}""")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val standIn = StandInApp(backend, tmp.root, scope)
            val retrofit = standIn.retrofit
            val settings = standIn.settings
            val users = standIn.users
            val sso = standIn.sso
            val context = standIn.context
            val hajjApi = retrofit.create(HajjApi::class.java)
            // Each UaePass piece gets its own Retrofit interface, while one HajjApi is shared by
            // the repository and the signer.
            val model = HajjDashboardViewModel(
                HajjRepository(context, settings, hajjApi, config), settings,
                UaePassSigner(context, retrofit.create(UaePassSignApi::class.java), hajjApi, settings, config), sso,
                UaePassUserInfoRepository(retrofit.create(UaePassApi::class.java), users), users
            )

            // Status 10 is in progress (category 5); the permit is done.
            model.search("784199012345671")
            until { model.registerDetails.value != null && !model.isLoggedIn.value }
            assertEquals(5, model.progress.value)
            assertTrue(model.isPermitCompleted())
            // Status 19 is the last category; no permit flag means not completed.
            model.search("784199012345672")
            // This wait checks statusID 19 rather than non-null details, since the first search's
            // details are still set when it starts.
            until { model.registerDetails.value?.statusID == 19 && !model.isLoggedIn.value }
            assertEquals(6, model.progress.value)
            assertEquals(false, model.isPermitCompleted())
            // An unknown Emirates ID clears the details; a blank one starts nothing.
            model.search("784199012345670")
            // No reply file exists for this ID, and the test expects registerDetails to fall back
            // to null.
            until { model.registerDetails.value == null && !model.isLoggedIn.value }
            // Checked at once with no wait, because a blank search starts no request.
            model.search(" ")
            assertEquals(null, model.registerDetails.value)

            runBlocking {
                // loadPermit, loadTermsAndConditions and their flows are read straight after each
                // call inside runBlocking; id 16 has no reply file, so permit ends up null.
                model.loadPermit(15)
                assertEquals("Fit", model.permit.value?.fitType)
                model.loadPermit(16)
                assertEquals(null, model.permit.value)
                model.loadTermsAndConditions()
                assertEquals("Be on time", model.termsAndConditions.value)
            }
        }
    }
}

/*
 * Tests the Hajj committee request through HajjCommitteeRequestViewModel and the top-level
 * submitRequest function, against BackendStandIn's committee-request reply file. One test runs
 * three rounds on the same model. First, an invalid change-of-member form must not call the done
 * callback. Next, a valid form succeeds and clears the inputs. Last, the same reply turned into a
 * 400 with an error message is refused. The reply and its headers file are rewritten between
 * rounds while the backend keeps running, and the test expects each submit to get the current
 * contents.
 */
package com.velleza.android.ui.hajj

import com.velleza.android.StandInApp
import androidx.lifecycle.SavedStateHandle
import app.api.HajjApi
import app.data.repository.HajjRepository
import app.data.repository.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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

import com.velleza.android.R
import com.velleza.android.ui.hajj.followup.committee.ChangeMemberOption
import com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel
import com.velleza.android.ui.hajj.followup.committee.submitRequest
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import config.ApiDefaults

/** The appeal to the Hajj committee: its form rules and its request to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HajjCommitteeTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    /**
     * lazy because the TemporaryFolder rule has not created its root when fields initialize;
     * newFolder only works once the test body runs.
     */
    private val data by lazy { tmp.newFolder("data") }

    @Test
    fun anAppealIsCheckedThenSent() {
        // The reply path carries the API version and the POST method.
        val reply = File(data, "v${ApiDefaults.apiVersion}/hajj/committee-request.POST.json").apply { parentFile!!.mkdirs() }
        reply.writeText("""{"isSuccess":true,"title":"Request received"}""")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val standIn = StandInApp(backend, tmp.root, scope)
            val retrofit = standIn.retrofit
            val settings = standIn.settings
            val sso = standIn.sso
            val context = standIn.context
            val survey = standIn.survey
            val model = HajjCommitteeRequestViewModel(settings, HajjRepository(context, settings, retrofit.create(HajjApi::class.java), config), sso, survey, SavedStateHandle())

            // The form shows at once: nothing is loading before a request is sent.
            assertEquals(LoadState.Idle, model.status.value)
            // A change of member needs the previous member's Hajj ID; a wrong Emirates ID and mobile are refused.
            model.input.requestType.value = ChangeMemberOption.INSTANCE
            // Too short for an Emirates ID, so it is refused.
            model.input.newMemberEmiratesId.value = "784-1234-123"
            // A mobile starting with 04 is refused, while the later 05 and +9715 forms get past
            // validation.
            model.input.mobile.value = "0401234567"
            var done = false
            runBlocking { submitRequest(model, "15") { done = true } }
            assertEquals(R.string.uid_field_required, model.validation.previousMemberHajUid.value)
            assertEquals(R.string.invalid_emirates_id_format, model.validation.newMemberEmiratesId.value)
            assertEquals(R.string.mobile_invalidated, model.validation.mobile.value)
            // An empty remarks field reports the same uid_field_required message.
            assertEquals(R.string.uid_field_required, model.validation.remarks.value)
            assertEquals(false, done)

            model.input.previousMemberHajUid.value = "4402"
            // A dashed Emirates ID of full length passes; the third round shows the undashed form
            // passes as well.
            model.input.newMemberEmiratesId.value = "784-1990-1234567-1"
            model.input.mobile.value = "+971501234567"
            model.input.remarks.value = "My brother replaces my father"
            runBlocking { submitRequest(model, "15") { done = true } }
            assertTrue(done)
            assertEquals(UiState.Success, model.pageState.value)
            assertEquals("Request received", model.feedbackText.value)
            // The form starts again empty.
            assertEquals("", model.input.remarks.value)

            // The backend refuses: its message is shown and the request can be sent again.
            File(reply.path + ".headers").writeText("Status: 400")
            reply.writeText("""{"errorMessage":"A request is already open"}""")
            model.input.newMemberEmiratesId.value = "784199012345671"
            model.input.mobile.value = "0501234567"
            model.input.remarks.value = "Again"
            runBlocking { submitRequest(model, "15") {} }
            assertEquals("A request is already open", model.errorMessage.value)
            // isSubmitting is back to false after the refusal, so the form can be sent again.
            assertEquals(false, model.input.isSubmitting.value)
        }
    }
}

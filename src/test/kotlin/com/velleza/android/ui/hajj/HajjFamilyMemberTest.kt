/*
 * Drives HajjFamilyMemberViewModel against JSON replies written under a temporary folder and
 * served by BackendStandIn, then checks the view model's flows and the requests the backend
 * recorded. Each backend test writes its reply files first, starts the backend, builds the view
 * model through model, and closes the backend when the use block ends. Input goes in through
 * events, deleteRequests and direct calls. Results are read from formState, validation, status and
 * message. The last test builds HajjResponse values by hand to check canAddRelative and
 * canAddFamily, with no backend at all.
 */
package com.velleza.android.ui.hajj

import android.os.Looper
import app.api.HajjApi
import app.data.repository.HajjRepository
import app.data.repository.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.hajj.dashboard.DashboardMode
import com.velleza.android.ui.hajj.followup.HajReferenceNumberChanged
import com.velleza.android.ui.hajj.followup.HajjFamilyMemberViewModel
import com.velleza.android.ui.hajj.followup.canAddFamily
import com.velleza.android.ui.hajj.followup.canAddRelative
import com.velleza.android.until
import com.velleza.android.util.UiState
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The pilgrim's family in the follow-up: a member looked up and added, a member deleted, and who may add. */
@RunWith(RobolectricTestRunner::class)
class HajjFamilyMemberTest {
    /**
     * TemporaryFolder gives each test a fresh directory, and both the reply files and the
     * StandInApp root live under it, so nothing carries over between tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Handed to StandInApp; with SupervisorJob one failed child does not cancel the others, and
     * end cancels the whole scope after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    /**
     * Lazy, so the config is built on first use inside a test; the registry defaults are set on
     * it, and getApiVersion supplies the v segment of every reply path and asserted request.
     */
    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    private val data by lazy { tmp.newFolder("data") }
    /**
     * Writes a reply at data/v<api version>/hajj/<path>, creating parent folders first; the name
     * ends in the HTTP method and .json, and writing the same path again replaces the text, which
     * the tests use to change an answer partway through.
     */
    private fun write(path: String, text: String) =
        File(data, "v${config.getApiVersion()}/hajj/$path").apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * Builds a fresh StandInApp on the given backend and a HajjRepository from its context,
     * settings, a HajjApi made by its Retrofit, and the shared config.
     */
    private fun model(backend: BackendStandIn): HajjFamilyMemberViewModel {
        val standIn = StandInApp(backend, tmp.root, scope)
        return HajjFamilyMemberViewModel(
            HajjRepository(standIn.context, standIn.settings, standIn.retrofit.create(HajjApi::class.java), config)
        )
    }

    @Test
    fun aMemberIsLookedUpThenAdded() {
        write("add-family-member/15.POST.json", """{"hajID":16,"hajUID":4402,"name":"Sara","mobile":"0501234567"}""")
        // Pilgrim 99 gets an error body, and the .headers file written beside it holds a 400
        // status for that same reply.
        write("add-family-member/99.POST.json", """{"errorMessage":"Not a family member"}""")
        write("add-family-member/99.POST.json.headers", "Status: 400")
        // This first verify-otp reply has isSuccess false, so the first insert ends in Error; it
        // is rewritten with isSuccess true before the second insert.
        write("verify-otp.POST.json", """{"aid":1,"isSuccess":false,"message":"Sara is in another family","errorNumber":1,"registerDetails":{}}""")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val model = model(backend)
            val form = model.formState

            // An emptied Hajj reference number is marked required once typing rests; a typed one clears it.
            val looper = shadowOf(Looper.getMainLooper())
            // trySend only queues the event; idleFor then moves the main looper on by 400 ms so
            // the pause after typing runs out before validation is read.
            model.events.trySend(HajReferenceNumberChanged(""))
            looper.idleFor(Duration.ofMillis(400))
            assertEquals("This field is required", model.validation.hajReferenceNumber.value)
            model.events.trySend(HajReferenceNumberChanged("4402"))
            looper.idleFor(Duration.ofMillis(400))
            assertEquals(null, model.validation.hajReferenceNumber.value)

            // A pilgrim the backend refuses: its message, and the form stays on the lookup.
            model.onLaunch(remoteId = 1, hajiName = "99")
            // The name given to onLaunch ends up as form.hajId, and the test waits for it before
            // submitting.
            until { form.hajId.value == "99" }
            model.submit(id = "4402", emiratesId = "", checked = false)
            until { model.status.value == UiState.Error }
            assertEquals("Not a family member", model.message.value)
            assertFalse(form.isSubmitting.value)
            // Clears the Error status so the later wait for Error after insert cannot pass on this
            // earlier one.
            model.resetStatus()

            // The spouse of pilgrim 15: found by the family member ID, then added.
            model.onLaunch(remoteId = 1, hajiName = "15")
            until { form.hajId.value == "15" }
            assertEquals(DashboardMode.Family, form.mode.value)
            model.submit(id = "4402", emiratesId = "", checked = false)
            // Here the wait is for isSubmitting to turn true, which in this flow comes with the
            // looked-up response that the next line reads.
            until { form.isSubmitting.value }
            assertEquals("Sara", form.response.value?.name)
            // The recorded request shows how submit builds its call: pilgrim 15 in the path,
            // code=1 matching the remoteId given to onLaunch, and userId from the typed id. The
            // trailing space ends the match at the query, so no extra parameter can slip past.
            assertTrue(backend.requests().any { it.startsWith("POST /v${config.getApiVersion()}/hajj/add-family-member/15?code=1&userId=4402 ") })

            // Refused: its message as an error, and the form no longer saving.
            model.insert()
            until { model.status.value == UiState.Error }
            assertFalse(form.saving.value)
            // The test relies on the backend reading the rewritten file for the next request, with
            // no restart.
            write("verify-otp.POST.json", """{"aid":1,"isSuccess":true,"message":"Sara was added","errorNumber":0,"registerDetails":{}}""")
            model.insert()
            until { model.status.value == UiState.Success }
            assertEquals("Sara was added", model.message.value)
            assertFalse(form.isSubmitting.value)
            // code carries the looked-up name and timestamp carries 16, the hajID from the
            // add-family-member reply, so insert builds its call from the response found by
            // submit.
            assertTrue(backend.requests().any { it.contains("/hajj/verify-otp?") && it.contains("code=Sara") && it.contains("timestamp=16") })

            // Updating a member the backend refuses ends saving too.
            write("verify-family-member.POST.json", """{"isSuccess":false,"title":"Not updated"}""")
            // updateFamilyMember suspends, so runBlocking waits for it to finish before saving is
            // read.
            runBlocking { model.updateFamilyMember() }
            assertFalse(form.saving.value)
        }
    }

    @Test
    fun aMemberIsDeleted() {
        write("secure-form.POST.json", """{"isSuccess":true}""")
        write("delete-family-member/15.POST.json", """{"isSuccess":true,"title":"Member removed"}""")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val model = model(backend)
            val form = model.formState
            // No member in the route: nothing is asked and the form stays hidden.
            assertFalse(runBlocking { form.load(model.hajjRepo, 1, "15", null, null, null) })

            // With member id 7, a name and a mobile, load returns true and fills nameValue and
            // idValue; setFieldsVisible turns that result into fieldsVisible.
            model.setFieldsVisible(runBlocking { form.load(model.hajjRepo, 1, "15", "7", "Sara", "0501234567") })
            assertTrue(form.fieldsVisible.value)
            assertEquals("Sara", form.nameValue.value)
            assertEquals("7", form.idValue.value)

            // A Unit sent on deleteRequests starts the delete; the request carries the member id 7
            // as both ids and userId.
            model.deleteRequests.trySend(Unit)
            until { model.status.value == UiState.Success }
            assertEquals("Member removed", model.message.value)
            assertTrue(backend.requests().any { it.startsWith("POST /v${config.getApiVersion()}/hajj/delete-family-member/15?ids=7&userId=7 ") })
        }
    }

    @Test
    fun addingFollowsTheFamilyLimitAndTheCommitteeFlag() {
        // Builds a bare HajjResponse; a null members gives no familyMembersData list at all,
        // otherwise n empty FamilyMember entries.
        fun response(max: Int?, members: Int?, accompany: Boolean?, committee: Boolean?) = Hajj.HajjResponse(
            aid = 1, isSuccess = true, message = "", errorNumber = 0, registerDetails = Hajj.RegisterDetails(),
            maximumFamilyMembers = max, allowAddAccompany = accompany, committeeRequestEnabled = committee,
            familyMembersData = members?.let { n -> List(n) { Hajj.FamilyMember() } },
        )
        // Cases: 2 of 3 may add and 3 of 3 may not; no maximum, or no member list, still allows
        // it; allowAddAccompany null refuses it. canAddFamily goes with committeeRequestEnabled:
        // true allows, null does not.
        assertTrue(response(3, 2, true, null).canAddRelative)
        assertFalse(response(3, 3, true, null).canAddRelative)
        assertTrue(response(null, 5, true, null).canAddRelative)
        assertTrue(response(3, null, true, null).canAddRelative)
        assertFalse(response(3, 0, null, null).canAddRelative)
        assertTrue(response(3, 0, null, true).canAddFamily)
        assertFalse(response(3, 0, null, null).canAddFamily)
    }
}

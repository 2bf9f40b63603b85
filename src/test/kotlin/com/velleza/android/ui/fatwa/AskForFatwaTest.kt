/*
 * Drives the ask-for-fatwa view model and the SMS and call actions under Robolectric. The first
 * test writes JSON replies into a temporary data folder and starts BackendStandIn on it. It builds
 * AskForFatwaViewModel over repositories made from StandInApp's Retrofit client and waits for the
 * picker lists. It then submits an empty form, enters bad values, fills every field through
 * AskForFatwaFieldHandler and submits again. The other two tests start a bare Activity and check
 * which intents and URIs the actions open, and that the SMS action calls its back callback even
 * when no app can take the intent.
 */
package com.velleza.android.ui.fatwa

import com.velleza.android.StandInApp
import com.velleza.android.until
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api.MasterApi
import app.api.UserProfileApi
import app.data.repository.MasterAuthRepository
import app.data.repository.UserProfileRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.velleza.android.R
import com.velleza.android.util.UiState
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
import stubs.backend.BackendStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AskForFatwaTest {
    /**
     * TemporaryFolder gives each test a fresh directory, so the reply files written by one test
     * never reach another.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * This scope is handed to StandInApp; the SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Cancelling after each test stops whatever was launched in the scope, so no coroutine
     * outlives its backend.
     */
    @After
    fun stop() = scope.cancel()


    @Test
    fun theFormRefusesEmptyFieldsThenReturnsTheReferenceNumber() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // FirebaseApp must exist before the repositories reach for it, and initializing the
        // default app twice throws, so the guard skips setup when an earlier test in the process
        // already did it.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        val data = tmp.newFolder("data")
        // Writes one reply file and creates its folders first; the file name carries the request
        // path and HTTP method the backend answers from.
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        // Reply paths carry the same API version prefix the app's requests use, so they are
        // matched.
        val v = "v${ApiDefaults.apiVersion}"
        write("$v/masters/gender.GET.json", """[{"genderTypeID":1,"genderType":"Male"}]""")
        write("$v/masters/AgeRangeList.GET.json", """[{"langGroupID":3,"description":"20-30","lang":"en"}]""")
        write("$v/masters/nations.GET.json", """[{"natAID":971,"nationName":"UAE"}]""")
        // The aid in this reply is the reference number the success message must end with.
        write("$v/fatwa/ask-for-fatwa.POST.json", """{"aid":5521,"isSuccess":true,"errorMessage":"","statusCode":200}""")

        // use closes the backend when the block ends, even after a failed assertion.
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val settings = app.settings
            // The view model gets real repositories over the Retrofit client, StandInApp's survey,
            // and an empty SavedStateHandle, so no earlier form state is restored.
            val model = AskForFatwaViewModel(
                UserProfileRepository(settings, app.retrofit.create(UserProfileApi::class.java)),
                MasterAuthRepository(settings, app.retrofit.create(MasterApi::class.java)),
                app.survey, SavedStateHandle()
            )
            // The pickers' lists come from the master data.
            until { model.uiState.value.genders.isNotEmpty() && model.uiState.value.nationalities.isNotEmpty() && model.uiState.value.ageGroups.isNotEmpty() }

            val messages = mutableListOf<String>()
            // Counts calls of submitFatwa's done callback; it must stay 0 while validation fails.
            var sent = 0
            // Empty form: every required field gets its message and nothing is sent.
            model.submitFatwa({ context.getString(it) }) { sent++ }
            // The test waits for the name error before it reads the other errors.
            until { model.validationErrors.name.value != null }
            assertEquals(R.string.name_required, model.validationErrors.name.value)
            assertEquals(R.string.question_required, model.validationErrors.question.value)
            assertFalse(model.validationErrors.areAllNull())
            assertTrue(context.getString(model.validationErrors.name.value!!).isNotBlank())
            // No POST reached the backend, so validation stopped the request before it was sent.
            assertTrue(backend.posted("$v/fatwa/ask-for-fatwa").isEmpty())

            // A name with digits is refused with its own message; a wrong email too.
            model.onEvent(NameChangedEvent("Ali 2"))
            // Each change event checks its field at once, with no submit needed.
            assertEquals(2131886650, model.validationErrors.name.value)
            model.onEvent(EmailChangedEvent("ali@"))
            assertEquals(2131886904, model.validationErrors.email.value)

            // The handler stores what the fields send; the filled form is posted and the reference
            // number comes back in the success message.
            val form = model.formState
            // Each index stands for one field; the test passes each index the matching value,
            // either a text or an item from the loaded lists.
            AskForFatwaFieldHandler(form, model, 0).invoke("Ali Ahmed")
            AskForFatwaFieldHandler(form, model, 1).invoke("ali@example.com")
            AskForFatwaFieldHandler(form, model, 2).invoke("0501234567")
            AskForFatwaFieldHandler(form, model, 3).invoke(model.uiState.value.genders.first())
            AskForFatwaFieldHandler(form, model, 4).invoke(model.uiState.value.ageGroups.first())
            AskForFatwaFieldHandler(form, model, 5).invoke(model.uiState.value.nationalities.first())
            AskForFatwaFieldHandler(form, model, 6).invoke(model.uiState.value.countries.first())
            AskForFatwaFieldHandler(form, model, 7).invoke("Is fasting valid while travelling?")
            model.submitFatwa({ context.getString(it) }) { sent++ }
            // sent becomes 1 only on this second submit, since the empty submit left it at 0.
            until { sent == 1 }
            assertEquals(UiState.Success, model.state.value)
            // The message ends with the aid 5521 from the reply file.
            assertTrue(model.errorMessage.value!!.endsWith(": 5521"))
            val posted = backend.posted("$v/fatwa/ask-for-fatwa").single()
            // The posted JSON body carries the mobile as typed and the nationality id 971 taken
            // from the nations list; the body is also the assertion message, so a mismatch prints
            // it.
            assertTrue(posted, posted.contains("\"mobileNo\":\"0501234567\"") && posted.contains("\"nationalityID\":971"))
            // The form is cleared after a success.
            assertEquals("", form.question.value)
            assertNull(form.gender.value)
        }
    }

    @Test
    fun smsAndCallFatwaOpenTheirIntents() {
        // setup() runs the Activity through create, start and resume, so it can start other
        // activities.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var back = 0
        SendFatwaSmsAction(activity) { back++ }
        // Robolectric records started activities instead of launching them; nextStartedActivity
        // takes the one the action started.
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:25350", sms.data.toString())
        assertEquals(1, back)

        val opened = mutableListOf<String>()
        val handler = object : androidx.compose.ui.platform.UriHandler {
            override fun openUri(uri: String) { opened += uri }
        }
        // The index picks which hotline to dial; both go through the UriHandler as tel: URIs, in
        // call order.
        CallHotlineAction(handler, 0)()
        CallHotlineAction(handler, 1)()
        assertEquals(listOf("tel:5550100", "tel:+15555550100"), opened)
    }

    @Test
    fun withNoSmsAppTheSmsFatwaStillGoesBack() {
        // Nothing answers smsto: here, so starting the SMS app throws.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var back = 0
        SendFatwaSmsAction(activity) { back++ }
        // back still reaches 1, so the action handles the failed start and calls its callback
        // anyway.
        assertEquals(1, back)
    }
}

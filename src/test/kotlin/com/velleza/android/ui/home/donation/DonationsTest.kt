/*
 * Runs the donation view models against BackendStandIn, which serves the JSON files each test
 * writes under a temporary data folder. withApp starts that backend, builds StandInApp over it,
 * and hands the test a DonationRepository together with the app's SSO and user repositories. It
 * closes the backend when the body returns. Response files may hold placeholders such as
 * ${path:id}, ${path:reference} or ${base}, which come back filled in, and the tests use that to
 * check ids and addresses. The SMS test needs no backend: it reads the intent SendSmsAction starts
 * from a Robolectric activity.
 */
package com.velleza.android.ui.home.donation

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.api.DonationApi
import app.auth.data.SsoSessionRepository
import app.data.repository.AlertStateHolder
import app.data.repository.DonationRepository
import app.data.repository.RemoteConfigHelper
import app.data.repository.SettingsStore
import app.data.repository.UserDetailsPreferenceWriter
import app.data.repository.AuthConfigRepository
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.R
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.Donation
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.hajj.dashboard.DashboardEffectHandler
import com.velleza.android.ui.home.donation.form.ApplyProjectCoroutine
import com.velleza.android.ui.home.donation.form.DonationFormViewModel
import com.velleza.android.ui.home.donation.form.DonationSubmitContinuation
import com.velleza.android.ui.home.donation.form.EmailInput
import com.velleza.android.ui.home.donation.form.FullNameInput
import com.velleza.android.ui.home.donation.form.TotalAmountInput
import com.velleza.android.ui.waqf.DonationAmount
import com.velleza.android.ui.waqf.MobileOperator
import com.velleza.android.ui.waqf.SendSmsAction
import com.velleza.android.until
import config.ApiDefaults
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.io.File

/** Donation projects, the donation form's checks, the card payment (unpaid) and the SMS channel. */
@RunWith(RobolectricTestRunner::class)
class DonationsTest {
    /**
     * A new folder for each test, holding both the data folder and the preference file used by
     * DonationViewModel.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Scope handed to StandInApp and the DataStore. SupervisorJob keeps one failed child from
     * cancelling the others, and end() cancels the scope after each test so no collector outlives
     * its test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    /**
     * The remote config helper is seeded with the SettingsRegistry defaults and is lazy, so it is
     * built inside a test. projectsListAndDetailLoad reads its API version from this same helper,
     * and the repository is given it too.
     */
    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    /**
     * Created on first use, so there is one data folder per test instance, and every response file
     * goes under it.
     */
    private val data by lazy { tmp.newFolder("data") }
    /**
     * Writes one response file under the data folder, creating any missing parent folders first.
     * writeText replaces an earlier file at the same path.
     */
    private fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * use closes the backend whether the body returns or throws. The body's result is handed back
     * to the caller.
     */
    private fun <T> withApp(body: (DonationRepository, SsoSessionRepository, AuthConfigRepository) -> T): T =
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            // The repository gets the app's settings, a Retrofit DonationApi aimed at the backend,
            // and the shared config.
            body(DonationRepository(app.settings, app.retrofit.create(DonationApi::class.java), config), app.sso, app.users)
        }

    @Test
    fun projectsListAndDetailLoad() {
        // The version comes from the same config the repository is given, so the files sit where
        // the repository's requests look.
        val v = config.getApiVersion()
        write("v$v/donation/projects.GET.json", """[{"prjAID":4,"prjTitleEn":"Water wells","targetAmount":1000,"achievedAmount":250,"quickAmounts":["50","100"]}]""")
        // ${'$'} puts a literal dollar sign into the raw string, so the file holds ${path:id}.
        // That placeholder is filled with the path id, which is why a request for 4 comes back
        // titled Project 4.
        write("v$v/donation/projects/{id}.GET.json", """{"prjAID":${'$'}{path:id},"prjTitleEn":"Project ${'$'}{path:id}"}""")
        withApp { repo, _, _ ->
            val list = DonationViewModel(repo, SettingsStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "s2.preferences_pb") }, Firebase.analytics))
            // The list loads by itself after creation. Waiting for both a list and an ended
            // loading flag avoids reading a half-finished state.
            until { list.stateFlow.value.list != null && !list.stateFlow.value.isLoading }
            assertEquals(listOf("Water wells"), list.stateFlow.value.list!!.map { it.prjTitleEn })

            val detail = DonationDetailViewModel(repo)
            // The id is passed as a string, and 4 ends up in the request path.
            loadDonationCoroutine(detail, "4")
            until { detail.state.value.donation != null && !detail.state.value.isLoading }
            assertEquals("Project 4", detail.state.value.donation!!.prjTitleEn)
        }
    }

    @Test
    fun formChecksItsFieldsThenOpensThePaymentPageAndTheReceiptSaysUnpaid() {
        // The redirect URL holds ${base}, which is filled with the running backend's own address,
        // so only its ending is compared below.
        write("v${ApiDefaults.apiVersion}/donation/initiate-payment.POST.json", """{"isSuccess":true,"redirectUrl":"${'$'}{base}gateway/checkout.html","checkoutID":"c-1"}""")
        // The status answer echoes the checkout reference from the path and reports unpaid with
        // isSuccess false for any reference.
        write("v${ApiDefaults.apiVersion}/donation/payment-status/{reference}.GET.json", """{"isSuccess":false,"checkoutID":"${'$'}{path:reference}","checkoutStatus":"unpaid","totalAmount":"100"}""")
        withApp { repo, sso, user ->
            val form = DonationFormViewModel(repo, sso)
            // Only the id and quick amounts are set on this project; every other field keeps its
            // default.
            ApplyProjectCoroutine(form, Donation.Project(prjAID = 4, quickAmounts = listOf("50", "100"))).applyProject()
            // The project's first quick amount is offered.
            assertEquals("50", form.formInput.totalAmount.value)

            // A blank amount, a blank name and a malformed email are each refused with their message.
            form.onInput(TotalAmountInput(" "))
            // Each onInput checks its own field at once, so the messages are read right after
            // without waiting.
            form.onInput(FullNameInput(""))
            form.onInput(EmailInput("not-an-email"))
            assertEquals(R.string.total_amount_empty_error, form.validation.totalAmount.value)
            assertEquals(R.string.required_form_error, form.validation.fullName.value)
            assertEquals(R.string.invalid_email_address, form.validation.email.value)
            // An empty email gets a different message from a malformed one.
            form.onInput(EmailInput(""))
            assertEquals(R.string.email_required, form.validation.email.value)

            // Submitting re-checks every field: with the name still blank nothing is sent.
            var started: Donation.InitiatePaymentResponse? = null
            // The first lambda receives the response when a payment starts, so started staying
            // null shows the continuation stopped before any request.
            runBlocking { DonationSubmitContinuation(form, { started = it }, {})() }
            assertNull(started)

            // Writing the state values directly skips the per-field messages; submission checks
            // these values itself.
            form.formInput.fullName.value = "Donor"
            form.formInput.mobileNumber.value = "0501234567"
            form.formInput.email.value = "donor@example.org"
            form.formInput.totalAmount.value = "100"
            runBlocking { DonationSubmitContinuation(form, { started = it }, {})() }
            // started!! fails the test if no payment began.
            assert(started!!.redirectUrl!!.endsWith("gateway/checkout.html"))

            // Back from the gateway: the final status says unpaid and the receipt shows it.
            runBlocking {
                // Puts a user with userAutoID 3 into the user store before the payment model is
                // built. UserDetailsPreferenceWriter is cast to the suspend transform that edit
                // takes, hence the suppressed warning.
                @Suppress("UNCHECKED_CAST")
                user.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(userAutoID = 3L), null) as suspend (MutablePreferences) -> Unit)
            }
            val payment = DonationPaymentViewModel(repo, AlertStateHolder(), sso)
            // runBlocking returns only once the check of checkout c-1 has finished, so uiState can
            // be read straight after.
            runBlocking { submitPaymentCoroutine(payment, "c-1", DashboardEffectHandler(ApplicationProvider.getApplicationContext(), 5)) }
            assert(payment.uiState.value.showReceipt)
            assertFalse(payment.uiState.value.isPaymentSuccess)
            // checkoutID is copied from the request path, so c-1 here shows the right reference
            // was asked for.
            assertEquals("c-1", payment.uiState.value.paymentResponse!!.checkoutID)
        }
    }

    @Test
    fun smsDonationShortCodeFollowsOperatorAndAmount() {
        // A Robolectric activity that has been set up, so the activities it starts are recorded by
        // its shadow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Runs the action once and returns the newest started intent. nextStartedActivity also
        // removes it from the shadow's queue, so one call never sees another call's intent.
        fun sent(operator: MobileOperator, amount: DonationAmount): Intent {
            SendSmsAction(activity, mutableStateOf(operator), mutableStateOf(amount))()
            return shadowOf(activity).nextStartedActivity
        }
        val etisalat = sent(MobileOperator.Etisalat, DonationAmount.Ten)
        // The operator and amount choose the number in the smsto URI; the message text is read
        // from the sms_body extra.
        assertEquals("smsto:9010", etisalat.data.toString())
        assertEquals("WAQF", etisalat.getStringExtra("sms_body"))
        // Du below 100 dirhams uses the 1900 range; from 100 up it is 9000 like Etisalat.
        assertEquals("smsto:1940", sent(MobileOperator.Du, DonationAmount.Forty).data.toString())
        assertEquals("smsto:9100", sent(MobileOperator.Du, DonationAmount.Hundred).data.toString())
    }
}

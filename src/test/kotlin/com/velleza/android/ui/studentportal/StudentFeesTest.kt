/*
 * Tests the student dashboard and fee list view models against a BackendStandIn that serves JSON
 * under the quran-center and payment-service paths of a per-test data folder. It also includes one
 * full-app test that launches MainActivity. withApp starts the backend, builds a PaymentRepository
 * on StandInApp's settings and Retrofit, and passes it to the test body along with the SSO session
 * and user stores; the backend closes when the body returns. Fee tests tick dues with
 * ToggleSelectedDue, read the total from referenceNumber and pay with PayFeesCoroutine. A
 * payment's outcome shows either in AlertStateHolder or as the URL and transaction id handed to
 * the onPaid callback. The UI test instead reads a backend started once for the whole class in
 * startBackend.
 */
package com.velleza.android.ui.studentportal

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.api.PaymentServiceApi
import app.api.StudentPortalApi
import app.auth.data.SsoSessionRepository
import app.data.repository.AlertStateHolder
import app.data.repository.PaymentRepository
import app.data.repository.RemoteConfigHelper
import app.data.repository.SettingsStore
import app.data.repository.UserDetailsPreferenceWriter
import app.data.repository.AuthConfigRepository
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.StandInApp
import com.velleza.android.start.prepareEnglishUser
import com.velleza.android.start.shell
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.khutba.KhutbaFunction2Wrapper
import com.velleza.android.ui.studentportal.feelist.FeeListViewModel
import com.velleza.android.ui.studentportal.feelist.LoadEidDues
import com.velleza.android.ui.studentportal.feelist.PayFeesCoroutine
import com.velleza.android.ui.studentportal.feelist.ToggleSelectedDue
import com.velleza.android.until
import com.velleza.android.util.Error
import config.ApiDefaults
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Files

/** The student dashboard and the fee list with its receipt and payment-page steps, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StudentFeesTest {
    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val compose = createEmptyComposeRule()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    /**
     * Created lazily, so FirebaseRemoteConfig is first touched inside a test. The SettingsRegistry
     * defaults give getApiVersion its value.
     */
    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    /**
     * Lazy, so the folder is made on first use while the TemporaryFolder rule is active.
     */
    private val data by lazy { tmp.newFolder("data") }
    private val q by lazy { "v${config.getApiVersion()}/quran-center" }
    /**
     * Creates any missing parent folders, then writes the reply for one endpoint.
     */
    private fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * The body's result is returned through use, so the backend is closed before the test goes on.
     */
    private fun <T> withApp(body: (PaymentRepository, SsoSessionRepository, AuthConfigRepository) -> T): T =
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            // The repository reads both the student portal and the payment service through the
            // same Retrofit instance.
            body(PaymentRepository(app.settings, app.retrofit.create(StudentPortalApi::class.java), app.retrofit.create(PaymentServiceApi::class.java), config),
                app.sso, app.users)
        }

    @Test
    fun dashboardLoadsForTheStudentsEmiratesId() {
        // ${'$'} keeps a literal "${query:EID}" in the raw string. Assertion 350 shows the backend
        // filling it from the EID query parameter.
        write("$q/student-portal-validate-user.GET.json", """{"isSuccess":true,"loginedUserDetails":{"fullNameEn":"Student ${'$'}{query:EID}","eidNumber":"${'$'}{query:EID}"},"pendingDues":[{"serviceCode":"Tuition","transactionAmount":"300"}]}""")
        withApp { repo, sso, _ ->
            val dashboard = StudentDashboardViewModel(repo, SettingsStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "s2.preferences_pb") }, Firebase.analytics), sso)
            loadInitialDashboard(dashboard, Sso.UserDetails(eidNumber = "784199012345671"))
            // Waits for both the data and the end of loading, so the check runs on the finished
            // state.
            until { dashboard.state.value.studentDashboard != null && !dashboard.state.value.isLoading }
            assertEquals("Student 784199012345671", dashboard.state.value.studentDashboard!!.loginedUserDetails!!.fullNameEn)

            // A reply that is not a success clears the dashboard.
            write("$q/student-portal-validate-user.GET.json", """{"isSuccess":false}""")
            loadInitialDashboard(dashboard, Sso.UserDetails(eidNumber = "784199012345671"))
            // An unsuccessful reply must leave the dashboard null rather than keep the earlier
            // student.
            until { dashboard.state.value.studentDashboard == null && !dashboard.state.value.isLoading }
        }
    }

    @Test
    fun tickedDuesAreReceiptedAndOpenThePaymentPage() {
        // There are two dues, of 300 and 450. Their invoice ids, 11 and 12, are what a receipt is
        // generated for.
        write("$q/student-portal-pending-dues.GET.json", """[{"invoiceAid":11,"description":"Term 1","totalAmount":300},{"invoiceAid":12,"description":"Term 2","totalAmount":450}]""")
        write("$q/student-portal-generate-receipt.POST.json", """{"aid":5,"receiptNumber":"R-5","totalAmount":450,"isSuccess":true}""")
        // ${base} in the redirect URL is filled by the backend, as the percent-encoded ending
        // checked at 393 shows.
        write("v${ApiDefaults.apiVersion}/payment-service/initiate-checkout.POST.json", """{"isSuccess":true,"redirectUrl":"${'$'}{base}gateway/checkout.html","transactionAid":9}""")
        withApp { repo, sso, user ->
            val alerts = AlertStateHolder()
            val fees = FeeListViewModel(repo, alerts, sso)
            // Builds the action and invokes it at once.
            LoadEidDues(fees, Sso.UserDetails(eidNumber = "784199012345671"))()
            until { fees.uiState.value.pendingDues != null && !fees.uiState.value.isLoading }
            val dues = fees.uiState.value.pendingDues!!
            assertEquals(listOf("Term 1", "Term 2"), dues.map { it.description })

            // Ticking both dues sums them; unticking one takes it out again.
            ToggleSelectedDue(fees, dues[0])(true)
            ToggleSelectedDue(fees, dues[1])(true)
            // Ticking both dues gives 300 + 450 = 750.
            assertEquals(750L, fees.referenceNumber())
            ToggleSelectedDue(fees, dues[0])(false)
            // Unticking Term 1 leaves only Term 2's 450.
            assertEquals(450L, fees.referenceNumber())

            // Nobody signed in: no receipt, and the alert says why.
            var opened: Pair<String, Long>? = null
            // The callback receives untyped arguments, so they are cast. It records the URL and
            // transaction id that would open the payment page.
            val onPaid = KhutbaFunction2Wrapper({ url, aid -> opened = url as String to aid as Long }, 2)
            // runBlocking makes the payment finish before the assertions read its outcome.
            runBlocking { PayFeesCoroutine(fees, onPaid)() }
            assertEquals(Error("Authentication failed"), alerts.alertState.value)
            assertNull(opened)

            // Signed in: the receipt is generated for the ticked due and the payment page opens.
            runBlocking {
                // Storing user details with userAutoID 3 makes the next payment find a signed-in
                // user. The cast lets the writer be passed as edit's transform.
                @Suppress("UNCHECKED_CAST")
                user.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(userAutoID = 3L, email = "s@example.org"), null) as suspend (MutablePreferences) -> Unit)
                PayFeesCoroutine(fees, onPaid)()
            }
            // 9 is the transactionAid from the checkout reply.
            assertEquals(9L, opened!!.second)
            // "%2F" is an encoded "/", so the payment address travels percent-encoded inside the
            // opened URL.
            assert(opened!!.first.endsWith("gateway%2Fcheckout.html")) { opened!!.first }
        }
    }

    @Test
    fun aCheckoutWithoutAPaymentAddressRaisesAnAlert() {
        write("$q/student-portal-generate-receipt.POST.json", """{"aid":5,"receiptNumber":"R-5","totalAmount":300,"isSuccess":true}""")
        // This checkout reply succeeds but has no redirectUrl.
        write("v${ApiDefaults.apiVersion}/payment-service/initiate-checkout.POST.json", """{"isSuccess":true,"transactionAid":9}""")
        withApp { repo, sso, user ->
            val alerts = AlertStateHolder()
            val fees = FeeListViewModel(repo, alerts, sso)
            // The due is built directly, so no pending-dues file is needed.
            ToggleSelectedDue(fees, StudentPortal.PendingDueResponse(invoiceAid = 11, description = "Term 1", totalAmount = 300))(true)
            var opened: Pair<String, Long>? = null
            runBlocking {
                @Suppress("UNCHECKED_CAST")
                user.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(userAutoID = 3L, email = "s@example.org"), null) as suspend (MutablePreferences) -> Unit)
                PayFeesCoroutine(fees, KhutbaFunction2Wrapper({ url, aid -> opened = url as String to aid as Long }, 2))()
            }
            // The checkout succeeded but gave no payment page: the alert says so, nothing opens and loading ends.
            assertTrue(alerts.alertState.value is Error)
            assertNull(opened)
            // Loading must be switched off on this failure path as well, or the screen would stay
            // busy.
            assertFalse(fees.uiState.value.isLoading)
        }
    }

    @Test
    @Config(application = AwqafApplication::class)
    fun theDashboardShowsTheStudentDuesAndDependantsAndTheFeeListTotalsTheTickedDues() {
        val app = ApplicationProvider.getApplicationContext<AwqafApplication>()
        // Signs in a user with an English setup and the EID that the shared dashboard reply echoes
        // back.
        prepareEnglishUser(app, Sso.UserDetails(userAutoID = 42, eidNumber = "784199012345671"))
        // With auto-advance off, the compose clock moves only through the advanceTimeBy calls in
        // shown.
        compose.mainClock.autoAdvance = false
        val screen = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // Polls, advancing the clock 100 ms each try, until some node shows the text.
        fun shown(text: String) = until { compose.mainClock.advanceTimeBy(100); compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        // Waits for the text, then clicks the first node that has both the text and a click
        // action, which skips plain labels.
        fun tap(text: String) { shown(text); compose.onAllNodes(hasText(text) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick) }

        // From the Quran-centre type selection, the previous registration opens the dashboard.
        compose.runOnIdle { screen.shell().onDrawerAction("quranregistrationtypeselection") }
        tap("Previous Quran registration")
        // The student name built from the EID, the two dues by service code and the two dependants
        // all come from startBackend's data.
        listOf("Student 784199012345671", "Tuition term 1", "Tuition term 2", "Omar", "Mariam").forEach(::shown)

        // A due opens the fee list, whose total follows each ticked due.
        tap("Tuition term 1")
        // The fee list shows one toggle for each of the two dues in the pending-dues reply.
        until { compose.mainClock.advanceTimeBy(100); compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(isToggleable())[0].performSemanticsAction(SemanticsActions.OnClick)
        // Waits until the first tick has registered before ticking the second.
        until { compose.mainClock.advanceTimeBy(100); compose.onAllNodes(isOn()).fetchSemanticsNodes().size == 1 }
        compose.onAllNodes(isToggleable())[1].performSemanticsAction(SemanticsActions.OnClick)
        // The total is 300 + 450 = 750 once both dues are ticked.
        shown("750 AED")
        screen.close()
    }

    companion object {
        /**
         * This folder and backend are shared by every test in the class. Only the full-app test
         * uses them; the others run their own backend.
         */
        private lateinit var shared: File
        private lateinit var backend: BackendStandIn

        /** The data the whole app reads (signed in as a parent of two students with two dues). */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Made outside the TemporaryFolder rule, which is per test, so stopBackend deletes it.
            shared = Files.createTempDirectory("data").toFile()
            val q = "v${ApiDefaults.apiVersion}/quran-center"
            fun write(path: String, text: String) = File(shared, "$q/$path").apply { parentFile!!.mkdirs() }.writeText(text)
            write("student-portal-visible-on-mobile.GET.json", "true")
            // The validate-user reply carries the dependants Omar and Mariam and two dues of 300
            // and 450, and it echoes the EID through the placeholder.
            write("student-portal-validate-user.GET.json", """{"isSuccess":true,"loginedUserDetails":{"fullNameEn":"Student ${'$'}{query:EID}","eidNumber":"${'$'}{query:EID}"},""" +
                """"dependedStudents":[{"studentEID":"784201012345671","stD_NAME":"Omar"},{"studentEID":"784201212345672","stD_NAME":"Mariam"}],""" +
                """"pendingDues":[{"serviceCode":"Tuition term 1","transactionAmount":"300"},{"serviceCode":"Tuition term 2","transactionAmount":"450"}]}""")
            write("student-portal-pending-dues.GET.json", """[{"invoiceAid":11,"description":"Term 1","totalAmount":300},{"invoiceAid":12,"description":"Term 2","totalAmount":450}]""")
            // Started once for the class and returned by pointApp, then closed in stopBackend.
            backend = BackendStandIn(shared.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // The backend is closed before its folder is deleted.
            backend.close()
            shared.deleteRecursively()
        }
    }
}

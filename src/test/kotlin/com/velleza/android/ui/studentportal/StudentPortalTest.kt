/*
 * Tests the student portal's digital library, payment, profile and payment history view models,
 * each on a PaymentRepository over Retrofit against a BackendStandIn that serves JSON files from a
 * temporary data folder. Each test writes replies under the quran-center path, starts the backend
 * and drives a view model. It then polls with until on the model's state or on AlertStateHolder.
 * Failure cases are produced by deleting or rewriting a reply file while the backend runs. The
 * last test renders PaymentHistoryContent with Arabic as the default locale and restores the
 * previous locale in a finally block.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.velleza.android.ComposeScreen
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryContent
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryState
import java.util.Locale
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.repository.UserDetailsPreferenceWriter
import com.velleza.android.StandInApp
import com.velleza.android.until
import app.api.PaymentServiceApi
import app.api.StudentPortalApi
import app.data.repository.AlertStateHolder
import app.data.repository.PaymentRepository
import app.data.repository.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailViewModel
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel
import com.velleza.android.ui.studentportal.digitallibrary.loadPage
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryViewModel
import com.velleza.android.ui.studentportal.feelist.StudentPaymentViewModel
import com.velleza.android.ui.studentportal.feelist.submitPayment
import com.velleza.android.ui.hajj.dashboard.DashboardEffectHandler
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.ui.studentportal.studentprofile.StudentProfileViewModel
import com.velleza.android.ui.studentportal.studentprofile.SubmitEmiratesIdAction
import com.velleza.android.util.Error
import com.velleza.android.util.FatalError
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

/** The student portal's digital library, profile, payment and payment history, read through PaymentRepository from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StudentPortalTest {
    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val screen = ComposeScreen()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()


    /**
     * Created lazily inside a test. The SettingsRegistry defaults supply the API version used in q
     * and in the payment-service path.
     */
    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    private val data by lazy { tmp.newFolder("data") }
    private val q by lazy { "v${config.getApiVersion()}/quran-center" }
    /**
     * Unlike the write in StudentFeesTest, this one prefixes the quran-center path, so callers
     * pass only the endpoint.
     */
    private fun write(path: String, text: String) = File(data, "$q/$path").apply { parentFile!!.mkdirs() }.writeText(text)

    @Test
    fun digitalLibraryListsFoldersSearchesAndPagesAFolder() {
        write("student-portal-library-folders.GET.json", """[{"folderAID":7,"folderDesc":"Tajweed"},{"folderAID":8,"folderDesc":"Tafsir"}]""")
        // The search reply echoes the search query, so searching "Tajweed" yields one book titled
        // "Tajweed basics".
        write("student-portal-library.GET.json", """[{"libraryAid":1,"libTitle":"${'$'}{query:search} basics"}]""")
        // Folder 7's page reports a totalCount of 2 and holds two books.
        write("student-portal-library/7.GET.json", """{"pageSize":300,"totalCount":2,"libraryDto":[{"libraryAid":2,"libTitle":"Makharij"},{"libraryAid":3,"libTitle":"Sifat"}]}""")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val repo = PaymentRepository(app.settings, app.retrofit.create(StudentPortalApi::class.java), app.retrofit.create(PaymentServiceApi::class.java), config)

            // The folders load when the library opens; a search fills the found books.
            val library = DigitalLibraryViewModel(repo)
            until { library.state.value.libraryFolders != null && !library.state.value.isLoading }
            assertEquals(listOf("Tajweed", "Tafsir"), library.state.value.libraryFolders!!.map { it.folderDesc })
            library.search("Tajweed")
            // The search text is checked straight away, so it is set before the search reply
            // arrives.
            assertEquals("Tajweed", library.state.value.searchText)
            until { library.state.value.folderDetails != null && !library.state.value.isLoading }
            assertEquals(listOf("Tajweed basics"), library.state.value.folderDetails!!.map { it.libTitle })

            // A folder's page is appended to the list.
            val detail = DigitalLibraryDetailViewModel(repo)
            // Asks for folder 7, whose page file was written above.
            detail.loadPage(7)
            until { detail.state.value.folderDetails != null && !detail.state.value.isLoading }
            assertEquals(listOf("Makharij", "Sifat"), detail.state.value.folderDetails!!.map { it.libTitle })
            // A failed search clears the found books.
            File(data, "$q/student-portal-library.GET.json").delete()
            library.search("Tafsir")
            until { library.state.value.folderDetails == null && !library.state.value.isLoading }
        }
    }

    @Test
    fun paymentNeedsASignedInUserAndAnUnpaidCheckoutFails() {
        // No files are written before this point, so the data folder starts empty.
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val repo = PaymentRepository(app.settings, app.retrofit.create(StudentPortalApi::class.java), app.retrofit.create(PaymentServiceApi::class.java), config)
            val sso = app.sso
            val alerts = AlertStateHolder()
            val payment = StudentPaymentViewModel(repo, alerts, sso)
            // Back from the payment page with nobody signed in: the transaction is not updated and the alert says why.
            payment.submitPayment(0L, "TX-1", DashboardEffectHandler(ApplicationProvider.getApplicationContext(), 10))
            until { alerts.alertState.value == Error("Authentication failed") }
            // The payment is not marked successful when the update never happened.
            assertEquals(false, payment.uiState.value.isPaymentSuccess)

            // Signed in: a final status that is not a success (the checkout unpaid) shows a failed payment's receipt.
            File(data, "v${config.getApiVersion()}/payment-service/update-transaction.POST.json").apply { parentFile!!.mkdirs() }
                .writeText("""{"isSuccess":false,"paymentResponse":{"checkoutID":"c-1","checkoutStatus":"unpaid"}}""")
            runBlocking {
                @Suppress("UNCHECKED_CAST")
                app.users.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(userAutoID = 3L, email = "s@example.org"), null) as suspend (MutablePreferences) -> Unit)
            }
            // "c-1" matches the checkoutID in the reply, and 9 is the transaction id.
            payment.submitPayment(9L, "c-1", DashboardEffectHandler(ApplicationProvider.getApplicationContext(), 10))
            // Waits for the reply's status to reach the state. isPaymentSuccess must still be
            // false.
            until { payment.uiState.value.paymentResponse?.checkoutStatus == "unpaid" }
            assertEquals(false, payment.uiState.value.isPaymentSuccess)
        }
    }

    @Test
    fun profileAndPaymentHistoryLoadByEmiratesId() {
        // The profile reply echoes the StudentEid query parameter and the history reply echoes
        // EID. Assertions 616 and 622 show both filled with the submitted number.
        write("student-portal-student-profile.GET.json", """{"studentAID":12,"studentName":"Student of ${'$'}{query:StudentEid}","email":"s@example.org"}""")
        write("student-portal-payment-history.GET.json", """[{"receiptNumber":"R-1","totalAmount":450,"studentName":"${'$'}{query:EID}"}]""")

        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val repo = PaymentRepository(app.settings, app.retrofit.create(StudentPortalApi::class.java), app.retrofit.create(PaymentServiceApi::class.java), config)
            val sso = app.sso
            val alerts = AlertStateHolder()
            val profile = StudentProfileViewModel(repo, alerts, sso)

            // A blank Emirates ID never reaches the backend; the alert says why.
            SubmitEmiratesIdAction(profile, "  ")(scope)
            assertEquals(FatalError("Invalid Emirirates ID"), alerts.alertState.value)
            // No profile is set, since no request was made.
            assertNull(profile.uiState.value.studentProfile)

            SubmitEmiratesIdAction(profile, "784199012345671")(scope)
            until { profile.uiState.value.studentProfile != null && !profile.uiState.value.isLoading }
            assertEquals("Student of 784199012345671", profile.uiState.value.studentProfile!!.studentName)

            val history = PaymentHistoryViewModel(repo)
            // History is looked up by the user's eidNumber.
            history.loadHistory(Sso.UserDetails(eidNumber = "784199012345671"))
            until { history.historyState.value.paymentHistory != null && !history.historyState.value.isLoading }
            // totalAmount is read as a Long, so 450 compares as 450L.
            assertEquals(listOf("R-1" to 450L), history.historyState.value.paymentHistory!!.map { it.receiptNumber to it.totalAmount })
            assertEquals("784199012345671", history.historyState.value.paymentHistory!!.single().studentName)

            // A failed profile lookup clears the profile and raises the server's message as an alert.
            File(data, "$q/student-portal-student-profile.GET.json").delete()
            SubmitEmiratesIdAction(profile, "784199012345672")(scope)
            until { profile.uiState.value.studentProfile == null && !profile.uiState.value.isLoading }
            assertTrue(alerts.alertState.value is Error)
        }
    }

    @Test
    fun anArabicUserSeesTheReceiptDate() {
        // Saved so the finally block can restore it for later tests.
        val before = Locale.getDefault()
        // Choosing Arabic in the app makes it the default locale.
        Locale.setDefault(Locale("ar"))
        try {
            screen.show {
                // Lists one receipt with a date and one without rcptDate.
                PaymentHistoryContent(PaymentHistoryState(listOf(
                    StudentPortal.PaymentHistory(receiptNumber = "R-1", studentName = "S", totalAmount = 450, rcptDate = "5/14/2023 3:07:09 PM"),
                    StudentPortal.PaymentHistory(receiptNumber = "R-2", studentName = "S", totalAmount = 1),
                ), false))
            }
            // The dated receipt must show its year in some form under the Arabic locale.
            screen.compose.onNodeWithText("2023", substring = true).assertExists()
            // The receipt with no date must not print "null" anywhere.
            screen.compose.onAllNodesWithText("null", substring = true).assertCountEquals(0)
        } finally {
            // Runs even if an assertion fails, so the Arabic default locale cannot leak into other
            // tests.
            Locale.setDefault(before)
        }
    }
}

/*
 * Wires the operator area's dependencies for tests. BackendStandIn serves JSON files from a data
 * folder. StandInApp supplies Retrofit, settings, the user store, the SSO session and the survey
 * service bound to it, and HajjRemoteRepository is built on the operator and payment APIs. The
 * init block runs in order: Firebase, the payment data copy, server start, wiring, the stored
 * corporate account and SSO user, then default access and operator-info responses that tests may
 * overwrite with write. close stops the server and cancels the shared IO scope.
 */
package com.velleza.android.ui.hajjoperator

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.api.HajjOperatorApi
import app.api.PaymentGatewayApi
import app.auth.data.SsoSessionRepository
import app.auth.data.SurveyService
import app.data.repository.HajjRemoteRepository
import app.data.repository.SettingsStore
import app.data.repository.UserDetailsPreferenceWriter
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import stubs.backend.BackendStandIn
import java.io.File

/**
 * The operator area as the app's DI joins it: HajjRemoteRepository on the operator and payment APIs,
 * the SSO session and the survey service, against the backend stand-in serving [data]. A corporate
 * account with [serviceCode] and an SSO user are stored as the corporate login stores them.
 */
class OperatorBackend(root: File, serviceCode: String) : AutoCloseable {
    /**
     * Response files live here under paths named by endpoint and HTTP method; a .headers file
     * beside one sets its status.
     */
    val data = File(root, "data").apply { mkdirs() }
    /**
     * Path prefix of the operator endpoints, built from the configured API version so that test
     * files match the URLs the app requests.
     */
    val v = "v${ApiDefaults.apiVersion}/hajj"
    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other work; close cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val context: Context = ApplicationProvider.getApplicationContext()
    val backend: BackendStandIn
    val repository: HajjRemoteRepository
    val sso: SsoSessionRepository
    val survey: SurveyService
    val settings: SettingsStore

    /**
     * Creates the parent folders first, so a nested endpoint path can be written in one call; an
     * existing file is overwritten.
     */
    fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)

    init {
        // Firebase is initialised only when no app exists yet, since a second initializeApp for
        // the default app throws.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        // Tests may run from the module or from the project root. The parent-relative path is used
        // when it is a directory, otherwise the plain one, and copyRecursively throws if that
        // source is missing.
        File("stubs/backend/data/payment.middleware/api/v1/PaymentGateway").let { File("../stubs/backend/data/payment.middleware/api/v1/PaymentGateway").takeIf { d -> d.isDirectory } ?: it }
            .copyRecursively(File(data, "v1/PaymentGateway"))
        // The server is started before StandInApp is built on it.
        backend = BackendStandIn(data.toPath()).start(0).pointApp()
        val app = StandInApp(backend, root, scope)
        val retrofit = app.retrofit
        settings = app.settings
        val store = app.users
        sso = app.sso
        survey = app.survey
        // Both APIs come from the same Retrofit instance, so operator and payment calls reach this
        // one server.
        repository = HajjRemoteRepository(
            context, settings, retrofit.create(HajjOperatorApi::class.java), retrofit.create(PaymentGatewayApi::class.java)
        )
        // runBlocking makes the stored account and user readable before any view model is built.
        runBlocking {
            // orgID 7 matches the hamlaID in the operator-info response, and the service code is
            // the one each test passes in.
            sso.saveCorporateDetails(
                CorporateSso.CorporateDetailsResponse(accountDetails = CorporateSso.AccountDetails(orgID = 7, serviceCode = serviceCode))
            )
            val user = Sso.UserDetails(userAutoID = 42, fullNameEn = "Omar Operator", email = "omar@example.com", eidNumber = "784-1", mobileNumber = "0501234567")
            // The writer is cast to the lambda type that DataStore's edit takes.
            @Suppress("UNCHECKED_CAST")
            store.dataStore.edit(UserDetailsPreferenceWriter(user, null) as suspend (MutablePreferences) -> Unit)
        }
        // Every operator service first registers the signed-in user's access.
        write("$v/operator-access.POST.json", """{"isSuccess":true}""")
        // Default operator details shared by every test; hamlaID 7 keys per-operator files such as
        // advertisement-list/7.
        write("$v/operator-info.GET.json", """{"hamlaID":7,"hamlaName":"Al Noor Hajj","emirateID":1,"emirateName":"Dubai","cityID":2,"cityName":"Deira","awBranchID":3,"awqafBranchName":"Dubai branch","area":"Rigga","street":"Street 5","buildingName":"Tower","phone":"04 123","emailID":"noor@example.com","ownerName":"Saeed","headOfficeRenewBlocked":false,"branches":[]}""")
    }

    override fun close() {
        // The server is closed before the scope is cancelled.
        backend.close()
        scope.cancel()
    }
}

package com.velleza.android.ui.hajjoperator

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.api.CorporateSsoApi
import app.api.CustomerPulseApi
import app.api.HajjOperatorApi
import app.api.PaymentGatewayApi
import app.api.ServiceCardApi
import app.api.SsoApi
import app.auth.data.SsoSessionRepository
import app.auth.data.SurveyService
import app.data.repository.CorporateSsoRepository
import app.data.repository.CustomerPulseRepository
import app.data.repository.HajjRemoteRepository
import app.data.repository.SettingsStore
import app.data.repository.SsoRepository
import app.data.repository.UserDetailsPreferenceWriter
import app.data.repository.UserPreferencesStore
import app.data.repository.UserSessionRepository
import calladapter.CallAdapterFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import java.io.File

/**
 * The operator area as the app's DI joins it: HajjRemoteRepository on the operator and payment APIs,
 * the SSO session and the survey service, against the backend stand-in serving [data]. A corporate
 * account with [serviceCode] and an SSO user are stored as the corporate login stores them.
 */
class OperatorBackend(root: File, serviceCode: String) : AutoCloseable {
    val data = File(root, "data").apply { mkdirs() }
    val v = "v${ApiDefaults.apiVersion}/hajj"
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val context: Context = ApplicationProvider.getApplicationContext()
    val backend: BackendStandIn
    val repository: HajjRemoteRepository
    val sso: SsoSessionRepository
    val survey: SurveyService
    val settings: SettingsStore

    fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)

    init {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        File("stubs/backend/data/v1/PaymentGateway").let { File("../stubs/backend/data/v1/PaymentGateway").takeIf { d -> d.isDirectory } ?: it }
            .copyRecursively(File(data, "v1/PaymentGateway"))
        backend = BackendStandIn(data.toPath()).start(0).pointApp()
        val retrofit = Retrofit.Builder().baseUrl(backend.url())
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        settings = SettingsStore(
            PreferenceDataStoreFactory.create(scope = scope) { File(root, "settings.preferences_pb") }, Firebase.analytics
        )
        val store = UserPreferencesStore(PreferenceDataStoreFactory.create(scope = scope) { File(root, "user.preferences_pb") })
        sso = SsoSessionRepository(
            SsoRepository(settings, retrofit.create(SsoApi::class.java)),
            CorporateSsoRepository(settings, retrofit.create(CorporateSsoApi::class.java)),
            UserSessionRepository(settings, retrofit.create(ServiceCardApi::class.java)),
            store
        )
        survey = SurveyService(
            context, CustomerPulseRepository(settings, retrofit.create(CustomerPulseApi::class.java)),
            settings, sso, FirebaseRemoteConfig.getInstance(), Firebase.analytics
        )
        repository = HajjRemoteRepository(
            context, settings, retrofit.create(HajjOperatorApi::class.java), retrofit.create(PaymentGatewayApi::class.java)
        )
        runBlocking {
            sso.saveCorporateDetails(
                CorporateSso.CorporateDetailsResponse(accountDetails = CorporateSso.AccountDetails(orgID = 7, serviceCode = serviceCode))
            )
            val user = Sso.UserDetails(userAutoID = 42, fullNameEn = "Omar Operator", email = "omar@example.com", eidNumber = "784-1", mobileNumber = "0501234567")
            @Suppress("UNCHECKED_CAST")
            store.dataStore.edit(UserDetailsPreferenceWriter(user, null) as suspend (MutablePreferences) -> Unit)
        }
        // Every operator service first registers the signed-in user's access.
        write("$v/operator-access.POST.json", """{"isSuccess":true}""")
        write("$v/operator-info.GET.json", """{"hamlaID":7,"hamlaName":"Al Noor Hajj","emirateID":1,"emirateName":"Dubai","cityID":2,"cityName":"Deira","awBranchID":3,"awqafBranchName":"Dubai branch","area":"Rigga","street":"Street 5","buildingName":"Tower","phone":"04 123","emailID":"noor@example.com","ownerName":"Saeed","headOfficeRenewBlocked":false,"branches":[]}""")
    }

    override fun close() {
        backend.close()
        scope.cancel()
    }
}

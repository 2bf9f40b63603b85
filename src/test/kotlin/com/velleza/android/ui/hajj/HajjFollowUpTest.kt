package com.velleza.android.ui.hajj

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api.CorporateSsoApi
import app.api.CustomerPulseApi
import app.api.HajjApi
import app.api.ServiceCardApi
import app.api.SsoApi
import app.auth.data.SsoSessionRepository
import app.auth.data.SurveyService
import app.data.repository.CorporateSsoRepository
import app.data.repository.CustomerPulseRepository
import app.data.repository.HajjRepository
import app.data.repository.RemoteConfigHelper
import app.data.repository.SettingsStore
import app.data.repository.SsoRepository
import app.data.repository.UserPreferencesStore
import app.data.repository.UserSessionRepository
import calladapter.CallAdapterFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velleza.android.until
import com.velleza.android.util.Language
import com.velleza.android.util.LoadState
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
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
    @get:Rule
    val tmp = TemporaryFolder()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    private val data by lazy { tmp.newFolder("data") }
    private fun write(path: String, text: String) =
        File(data, "v${config.getApiVersion()}/hajj/$path").apply { parentFile!!.mkdirs() }.writeText(text)

    private fun pilgrim(status: Int?, permit: Boolean?) =
        """{"aid":1,"isSuccess":true,"message":"","errorNumber":0,"hajjPermitCompleted":$permit,"registerDetails":{"hajID":15,"hajUID":4401,"statusID":$status}}"""

    @Test
    fun theStatusFollowsTheEmiratesId() {
        write("verify-identity/784199012345671.GET.json", pilgrim(10, true))
        write("verify-identity/784199012345672.GET.json", pilgrim(19, null))
        write("permit/15.GET.json", "\"PERMIT-15\"")
        write("terms-and-conditions/1.GET.json", """{"termsAndConditions":"Be on time","isEditEnabled":true}""")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val retrofit = Retrofit.Builder().baseUrl(backend.url())
                .addCallAdapterFactory(CallAdapterFactory())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
            val settings = SettingsStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "settings.preferences_pb") }, Firebase.analytics)
            val users = UserPreferencesStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "user.preferences_pb") })
            val sso = SsoSessionRepository(
                SsoRepository(settings, retrofit.create(SsoApi::class.java)),
                CorporateSsoRepository(settings, retrofit.create(CorporateSsoApi::class.java)),
                UserSessionRepository(settings, retrofit.create(ServiceCardApi::class.java)),
                users
            )
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val hajjApi = retrofit.create(HajjApi::class.java)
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
            until { model.registerDetails.value?.statusID == 19 && !model.isLoggedIn.value }
            assertEquals(6, model.progress.value)
            assertEquals(false, model.isPermitCompleted())
            // An unknown Emirates ID clears the details; a blank one starts nothing.
            model.search("784199012345670")
            until { model.registerDetails.value == null && !model.isLoggedIn.value }
            model.search(" ")
            assertEquals(null, model.registerDetails.value)

            runBlocking {
                model.loadPermit(15)
                assertEquals("PERMIT-15", model.permit.value)
                model.loadPermit(16)
                assertEquals(null, model.permit.value)
                model.loadTermsAndConditions()
                assertEquals("Be on time", model.termsAndConditions.value)
            }
        }
    }
}

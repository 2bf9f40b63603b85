/*
 * Builds the app's Retrofit, settings store, user repository, SSO session repository and survey
 * service around one running BackendStandIn. Every Retrofit interface is created from the single
 * retrofit instance, whose base URL is the backend's. Calls through those interfaces therefore go
 * to that server and are adapted by CallAdapterFactory. The SSO, corporate SSO, service-card and
 * customer-pulse repositories all read the same SettingsStore, so a setting changed in a test is
 * seen by each of them.
 */
package com.velleza.android

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.api.CorporateSsoApi
import app.api.CustomerPulseApi
import app.api.ServiceCardApi
import app.api.SsoApi
import app.auth.data.SsoSessionRepository
import app.auth.data.SurveyService
import app.data.repository.CorporateSsoRepository
import app.data.repository.CustomerPulseRepository
import app.data.repository.SettingsStore
import app.data.repository.SsoRepository
import app.data.repository.AuthConfigRepository
import app.data.repository.ServiceCardRepository
import calladapter.CallAdapterFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import java.io.File

/**
 * The app's network, settings and session objects wired over a running backend stand-in, as the DI
 * code wires them; the preference files live in [folder].
 */
class StandInApp(val backend: BackendStandIn, folder: File, scope: CoroutineScope) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(backend.url())
        .addCallAdapterFactory(CallAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()
    /**
     * The settings and user stores use two different files in folder. The caller's scope runs
     * both, so cancelling it ends their work.
     */
    val settings = SettingsStore(PreferenceDataStoreFactory.create(scope = scope) { File(folder, "settings.preferences_pb") }, Firebase.analytics)
    val users = AuthConfigRepository(PreferenceDataStoreFactory.create(scope = scope) { File(folder, "user.preferences_pb") })
    val sso = SsoSessionRepository(
        SsoRepository(settings, retrofit.create(SsoApi::class.java)),
        CorporateSsoRepository(settings, retrofit.create(CorporateSsoApi::class.java)),
        ServiceCardRepository(settings, retrofit.create(ServiceCardApi::class.java)),
        users
    )
    /**
     * lazy, so SurveyService and FirebaseRemoteConfig.getInstance() are created only in tests that
     * read survey.
     */
    val survey by lazy {
        SurveyService(context, CustomerPulseRepository(settings, retrofit.create(CustomerPulseApi::class.java)), settings, sso,
            FirebaseRemoteConfig.getInstance(), Firebase.analytics)
    }
}

package com.velleza.android

import android.os.Build
import app.auth.data.AthanChannelManager
import app.auth.data.DataSources
import app.auth.data.LocalSource
import app.auth.data.PrayerTimeSync
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AppConfigUseCase
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import work.WorkConfigurationProvider

@HiltAndroidApp
class AwqafApplication : Hilt_AwqafApplication(), v3.g_2, WorkConfigurationProvider {
    val applicationScope = CoroutineScope(Dispatchers.Default)
    lateinit var localeUseCase: PrayerTimeSync
    lateinit var settingsUseCase: DataSources
    lateinit var notificationChannelUseCase: AthanChannelManager
    lateinit var prayerTimeUseCase: LocalSource
    lateinit var appConfigUseCase: AppConfigUseCase
    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun c(): v3.m_2 {
        val builder = S3.D_2(this)
        val firstEntries = ArrayList<Any>()
        val secondEntries = ArrayList<Any>()
        val thirdEntries = ArrayList<Any>()
        val fourthEntries = ArrayList<Any>()
        val decoders = ArrayList<Any>()
        // Android P and newer get w3.u_2 as the decoder, and older versions get w3.s_2. The other
        // four lists stay empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            decoders.add(w3.u_2())

        } else {
            decoders.add(w3.s_2())
        }
        builder.c = v3.b_2(
            h8.a_2.M(firstEntries),
            h8.a_2.M(secondEntries),
            h8.a_2.M(thirdEntries),
            h8.a_2.M(fourthEntries),
            h8.a_2.M(decoders)
        )

        // Copy the default request options, replacing only the transition with a 100 ms one
        val transition = I3.a_2(100)
        // The cast requires builder.b to already hold an F3.c_2. Every field except the fifth is
        // copied unchanged.
        val defaults = builder.b as F3.c_2
        builder.b = F3.c_2(
            defaults.a,
            defaults.b,
            defaults.c,
            defaults.d,
            transition,
            defaults.f,
            defaults.g,
            defaults.h,
            defaults.i,
            defaults.j,
            defaults.k,
            defaults.l,
            defaults.m,
            defaults.n,
            defaults.o
        )
        return builder.a()
    }

    override fun onCreate() {
        // The trace starts before super.onCreate so that it includes it. The launches return at
        // once, so the trace excludes the work they start.
        val onCreateTime = FirebasePerformance.startTrace("onCreateAwqafApplication")
        super.onCreate()
        // These six jobs run concurrently on Dispatchers.Default with no ordering between them.
        // The scope has a plain Job, so a failure in one cancels the others still running.
        applicationScope.launch { NotificationSetup(this@AwqafApplication) }
        applicationScope.launch { UserLocationSyncService() }
        applicationScope.launch { PrayerDataUpdateScheduler(this@AwqafApplication) }
        applicationScope.launch { RemoteConfigInitializer(this@AwqafApplication) }
        applicationScope.launch { MasterTableInitializer(this@AwqafApplication) }
        applicationScope.launch { FavoriteServiceInitializer(this@AwqafApplication) }
        onCreateTime.stop()
    }
}

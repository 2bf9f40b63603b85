/*
 * Sets up the application process. WorkManager gets a configuration built around the worker
 * factory, and Coil gets an image loader with an SDK-dependent decoder and a 100 ms crossfade.
 * onCreate then starts six initializers on one background scope. The initializers run concurrently
 * on Dispatchers.Default, so their relative order is not fixed, and onCreate returns without
 * waiting for any of them.
 */
package com.velleza.android

import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.auth.data.AthanChannelManager
import app.auth.data.FavoriteServiceUseCase
import app.auth.data.CountryRepository
import app.auth.data.PrayerTimeSync
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.transition.CrossfadeTransition
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AppConfigUseCase
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class AwqafApplication : Hilt_AwqafApplication(), ImageLoaderFactory, Configuration.Provider {
    /**
     * Nothing here cancels this scope, so work launched in it runs independently of any activity.
     */
    val applicationScope = CoroutineScope(Dispatchers.Default)
    lateinit var localeUseCase: CountryRepository
    lateinit var settingsUseCase: FavoriteServiceUseCase
    lateinit var notificationChannelUseCase: AthanChannelManager
    lateinit var prayerTimeUseCase: PrayerTimeSync
    lateinit var appConfigUseCase: AppConfigUseCase
    lateinit var remoteConfig: FirebaseRemoteConfig
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * The getter reads the lateinit workerFactory, so reading it before that field is assigned
     * throws UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(this)
        val firstEntries = ArrayList<Any>()
        val secondEntries = ArrayList<Any>()
        val thirdEntries = ArrayList<Any>()
        val fourthEntries = ArrayList<Any>()
        val decoders = ArrayList<Any>()
        // Android P and newer get ImageDecoderDecoder as the decoder, and older versions get GifDecoder. The other
        // four lists stay empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The platform ImageDecoder API this factory relies on exists only from API 28, which
            // is why older devices fall back to GifDecoder.
            decoders.add(ImageDecoderDecoder.Factory())

        } else {
            decoders.add(GifDecoder.Factory())
        }
        builder.components {
            // Each entry is cast to Decoder.Factory; both factories added above implement it, so
            // the cast holds.
            decoders.forEach { add(it as Decoder.Factory) }
        }

        // Copy the default request options, replacing only the transition with a 100 ms one
        val transition = CrossfadeTransition.Factory(100)
        builder.transitionFactory(transition)
        return builder.build()
    }

    override fun onCreate() {
        // The trace covers only the synchronous part of onCreate, because the launched jobs are
        // not awaited before stop().
        val onCreateTime = FirebasePerformance.startTrace("onCreateAwqafApplication")
        super.onCreate()
        // Each initializer gets this application as its context and runs in its own coroutine, so
        // a slow or failing one does not delay the others from starting.
        applicationScope.launch { NotificationSetup(this@AwqafApplication).run() }
        applicationScope.launch { UserLocationSyncService(this@AwqafApplication).run() }
        applicationScope.launch { PrayerDataUpdateScheduler(this@AwqafApplication).run() }
        applicationScope.launch { RemoteConfigInitializer(this@AwqafApplication).run() }
        applicationScope.launch { MasterTableInitializer(this@AwqafApplication).run() }
        applicationScope.launch { FavoriteServiceInitializer(this@AwqafApplication).run() }
        onCreateTime.stop()
    }
}

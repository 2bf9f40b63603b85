/*
 * Defines a WorkManager worker that refreshes prayer data by running initPrayerData synchronously
 * and timing the run with a Firebase Performance trace. The worker passes itself to that routine,
 * whose return value becomes the work Result.
 */
package com.velleza.android.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.auth.data.PrayerTimeSync
import kotlinx.coroutines.runBlocking
import app.work.initPrayerData

class PrayerDataUpdateWorker
/**
 * The context and worker parameters are assisted and come from the worker factory; the sync use
 * case and Crashlytics are injected.
 */
@AssistedInject
constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val prayerTimeUseCase: PrayerTimeSync,
    val crashlytics: FirebaseCrashlytics,
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val tag = "prayerDataUpdateWorker"
        val myActivityTrace = FirebasePerformance.startTrace(tag)
        // runBlocking holds the worker thread until the suspend routine completes.
        val result = runBlocking {
            initPrayerData(this@PrayerDataUpdateWorker)
        }
        myActivityTrace.stop()
        return result
    }
}

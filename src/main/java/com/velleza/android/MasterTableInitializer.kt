/*
 * Runs the country seed job on the locale use case's I/O dispatcher, timing it with a Firebase
 * Performance trace that stops once the job returns.
 */
package com.velleza.android

import app.auth.data.CountrySeedJob
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.withContext

internal class MasterTableInitializer(private val application: AwqafApplication) {
    suspend fun run() {
        val prayerDataSource = application.localeUseCase
        val trace = FirebasePerformance.startTrace("initializeMasterTable")
        withContext(prayerDataSource.ioDispatcher) {
            CountrySeedJob(prayerDataSource).run()
        }
        trace.stop()
    }
}

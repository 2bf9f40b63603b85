/*
 * Schedules one background run of PrayerDataUpdateWorker through WorkManager, using the context
 * from the prayer time use case.
 */
package com.velleza.android

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.velleza.android.work.PrayerDataUpdateWorker

internal class PrayerDataUpdateScheduler(private val application: AwqafApplication) {
    suspend fun run() {
        val prayerTimeUseCase = application.prayerTimeUseCase
        val request = OneTimeWorkRequestBuilder<PrayerDataUpdateWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        WorkManager.getInstance(prayerTimeUseCase.context)
            .enqueue(request)
    }
}

/*
 * Updates the status of the latest Alert stored under a given identifier. doWork passes the work's
 * outcome to markNotifiedResult, and markNotified does the lookup and the rewrite.
 */
package com.velleza.android.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.runBlocking
import app.data.repository.AlertRepository
import app.work.markNotifiedResult

@HiltWorker
class UpdateNotifiedStatusWorker @AssistedInject constructor(@Assisted appContext: Context,
                                                             @Assisted workerParams: WorkerParameters,
                                                             private val alertRepository: AlertRepository,) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return runBlocking {
            // The work fails without identifier input, or when no record matches the identifier.
            markNotifiedResult()
        }
    }

    suspend fun markNotified(identifier: String?, status: String): Boolean {
        // A missing identifier returns false without reading the repository.
        if (identifier == null) return false
        val existing = alertRepository.findLatestByIdentifier(identifier)

        if (existing != null) {
            // Only the status changes. A stored status other than "Scheduled" or "Cancelled" stops
            // scheduleAlert from creating another alarm under this identifier.
            val updated = existing.copy(status = status)
            alertRepository.insertAlert(updated)
            return true
        }
        return false
    }
}

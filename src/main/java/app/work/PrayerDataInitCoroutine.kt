package app.work

import androidx.work.ListenableWorker.Result
import com.velleza.android.work.PrayerDataUpdateWorker

/**
 * Fills the prayer time database; retries when it was not initialized.
 */
suspend fun initPrayerData(worker: PrayerDataUpdateWorker): Result {
    return try {
        val initialized = worker.prayerTimeUseCase.syncPrayerTimes()
        if (initialized) {
            Result.success()
        } else {
            // A false result is treated as temporary, so the work is retried.
            Result.retry()
        }
    } catch (e: Exception) {
        e.message
        worker.crashlytics.recordException(e)
        // An exception ends the work without retrying, unlike a false result.
        Result.failure()
    }
}

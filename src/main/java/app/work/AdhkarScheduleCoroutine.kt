package app.work

import androidx.work.ListenableWorker.Result
import com.velleza.android.data.entities.Log
import com.velleza.android.work.MyAdhkarScheduleWorker
import java.util.Calendar

/**
 * Schedules or cancels the notification of the adhkar whose id is passed in the worker's input
 * data, then stores its new active state.
 */
suspend fun scheduleAdhkar(worker: MyAdhkarScheduleWorker): Result {
    try {
        val taskName = worker.inputData.getLong("adhkar_id_key", -1)
        val isCanceled = worker.inputData.getBoolean("cancel_key", false)
        // -1 is the default returned when the input has no id, so a missing id leads to a retry
        // rather than a failure.
        if (taskName == -1L) {
            return Result.retry()
        } else {
            val myAdhkar = worker.myAdhkarRepository.getItemById(taskName)
            // A missing entry or an unset hour or minute skips scheduling, and the work still
            // reports success.
            if (myAdhkar?.notificationHour != null && myAdhkar.notificationMinute != null) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, myAdhkar.notificationHour.toInt())
                calendar.set(Calendar.MINUTE, myAdhkar.notificationMinute.toInt())
                // The date stays today even if that time has passed, and milliseconds keep their
                // current value.
                calendar.set(Calendar.SECOND, 0)
                worker.notificationScheduler.scheduleAlarm(calendar.getTimeInMillis(), taskName.toString(), myAdhkar.title, myAdhkar.description, isCanceled)
                // The stored notification switch is always the inverse of the cancel flag.
                var updatedAdhkar = myAdhkar.copy(isNotificationEnabled = !isCanceled)
                worker.myAdhkarRepository.insert(updatedAdhkar)
            }
        }
    } catch (e: Exception) {
        worker.crashlytics.recordException(e)
        worker.logRepository.insert(Log(title = "Failed scheduler"))
        return Result.retry()
    }
    return Result.success()
}

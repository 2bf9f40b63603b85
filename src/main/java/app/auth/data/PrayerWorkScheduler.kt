/*
 * Queues WorkManager jobs for the prayer-schedule and widget-update workers and registers athan
 * notification channels. One-off requests use plain enqueue, so each call adds another job, while
 * the periodic request is kept unique by the worker class name. Creating the channels ends by
 * queuing a one-off schedule run.
 */
package app.auth.data

import android.app.NotificationManager
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.velleza.android.work.PrayerScheduleWorker
import com.velleza.android.work.UpdateWidgetsForNextPrayerWorker
import java.util.concurrent.TimeUnit

class PrayerWorkScheduler(
    private val appContext: Context,
    private val channelProvider: AthanChannelManager
) {

    fun schedulePrayerWork() {
        val workRequest = OneTimeWorkRequestBuilder<PrayerScheduleWorker>()
            .build()
        WorkManager.getInstance(appContext).enqueue(workRequest)
    }

    /**
     * Repeats every three hours, first after a one-minute delay. Because it is keyed by the worker
     * class name with the UPDATE policy, a repeated call updates the existing periodic job instead
     * of adding a second one.
     */
    fun schedulePeriodicPrayerWork() {
        val prayerScheduleWorkerRequest =
            PeriodicWorkRequestBuilder<PrayerScheduleWorker>(3, TimeUnit.HOURS)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .build()
        WorkManager
            .getInstance(appContext)
            .enqueueUniquePeriodicWork(
                PrayerScheduleWorker::class.java.name,
                ExistingPeriodicWorkPolicy.UPDATE,
                prayerScheduleWorkerRequest
            )
    }

    suspend fun createNotificationChannels() {
        val notificationManager =
            appContext.getSystemService(NotificationManager::class.java) as NotificationManager
        val channels = channelProvider.generateAthanChannels(true)
        // The channels are created before the one-off run is queued, so they exist when that run
        // starts.
        notificationManager.createNotificationChannels(channels)
        schedulePrayerWork()
    }

    fun scheduleWidgetUpdates() {
        val workRequest = OneTimeWorkRequestBuilder<UpdateWidgetsForNextPrayerWorker>()
            .build()
        WorkManager.getInstance(appContext)
            .enqueue(workRequest)
    }

}

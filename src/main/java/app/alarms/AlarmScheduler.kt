/*
 * Turns a notification request into an exact RTC_WAKEUP alarm that sends a broadcast to a
 * receiver, or cancels that alarm. Both methods follow the same path. On Android 12 and later,
 * they stop when exact alarms cannot be scheduled. Otherwise they draw a fresh id from
 * NotificationIds.generator, pack the id, texts and trigger time as extras, wrap the intent in a
 * PendingIntent whose request code is the trigger time cast to Int, and then set or cancel. A
 * cancel matches the earlier alarm only when it passes the same time, because the receiver class
 * and the request code identify the PendingIntent and the extras do not.
 */
package app.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.velleza.android.broadcast.MyAdhkarNotificationReceiver
import com.velleza.android.broadcast.PrayerNotificationReceiver
import ids.NotificationIds

class AlarmScheduler(@JvmField val context: Context) {

    /**
     * Schedules, or cancels when [shouldCancel] is set, the alarm for a My Adhkar notification.
     */
    fun scheduleAlarm(
        time: Long,
        identifier: String,
        title: String,
        message: String,
        shouldCancel: Boolean
    ) {
        // On Android 12 and later the method returns before touching any alarm when exact alarms
        // are not permitted, so a cancel request is skipped as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context.getSystemService(AlarmManager::class.java)
            if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                return
            }
        }

        val notificationId = NotificationIds.generator.nextId()

        val intent = Intent(context, MyAdhkarNotificationReceiver::class.java).apply {
            putExtra("notifyIdExtra", notificationId)
            putExtra("channelIdExtra", "My Adhkar")
            putExtra("identifierExtra", identifier)
            putExtra("titleExtra", title)
            putExtra("messageExtra", message)
            putExtra("triggerTimeExtra", time)
        }

        // time.toInt() keeps only the low 32 bits of the millisecond time. FLAG_UPDATE_CURRENT
        // replaces the extras of a matching PendingIntent, and FLAG_IMMUTABLE is required from
        // Android 12.
        @Suppress("InlinedApi")
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            time.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        if (shouldCancel) {
            alarmManager?.cancel(pendingIntent)
        } else {
            // Fires at wall-clock time, even while the device is in Doze.
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                time,
                pendingIntent
            )
        }
    }

    /**
     * Schedules, or cancels when [shouldCancel] is set, the alarm for a prayer notification.
     * Returns the notification id, or 0 when exact alarms are not allowed.
     */
    fun scheduleNotification(
        time: Long,
        channelId: String,
        group: String,
        identifier: String,
        title: String,
        message: String,
        shouldCancel: Boolean
    ): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context.getSystemService(AlarmManager::class.java)
            if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                return 0
            }
        }

        val notificationId = NotificationIds.generator.nextId()

        val intent = Intent(context, PrayerNotificationReceiver::class.java).apply {
            putExtra("notifyIdExtra", notificationId)
            putExtra("channelIdExtra", channelId)
            putExtra("identifierExtra", identifier)
            putExtra("titleExtra", title)
            putExtra("nameExtra", group)
            putExtra("messageExtra", message)
            putExtra("triggerTimeExtra", time)
        }

        @Suppress("InlinedApi")
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            time.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        if (shouldCancel) {
            alarmManager?.cancel(pendingIntent)
        } else {
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                time,
                pendingIntent
            )
        }

        // A fresh id is returned even when cancelling, not the id that the cancelled alarm
        // carried.
        return notificationId
    }
}

/*
 * Shows a prayer notification built from the broadcast extras, or cancels it when its trigger time
 * is more than twenty minutes old, then reports the outcome to UpdateNotifiedStatusWorker through
 * WorkManager. onReceive moves the work to a coroutine on the IO dispatcher and keeps the
 * broadcast pending with goAsync until showPrayerNotification returns. The status sent is
 * "Triggered" when the notification is posted and "Cancelled" when it is dropped for age, each
 * paired with the identifier extra.
 */
package com.velleza.android.broadcast

import androidx.core.app.NotificationManagerCompat
import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.velleza.android.R
import com.velleza.android.work.UpdateNotifiedStatusWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.velleza.android.MainActivity
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrayerNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, incomingIntent: Intent) {
        // goAsync lets the receiver outlive onReceive, and result.finish() has to be called once
        // the work ends, or the system treats the broadcast as still running.
        val result = goAsync()
        GlobalScope.launch(Dispatchers.IO) {
            showPrayerNotification(this@PrayerNotificationReceiver, context, incomingIntent.extras)
            result.finish()
        }
    }

    companion object {
        fun showPrayerNotification(receiver: PrayerNotificationReceiver, context: Context, extras: Bundle?) {
            // The name extra becomes the notification group, so notifications that share it can be
            // bundled together.
            val group = extras?.getString("nameExtra")
            val title = extras?.getString("titleExtra")
            val channelId = extras?.getString("channelIdExtra") ?: "Default"
            val text = extras?.getString("messageExtra")
            val identifier = extras?.getString("identifierExtra")
            // A missing trigger time defaults to now, so the notification passes the age check,
            // and a missing id defaults to a random value.
            val timeStamp = extras?.getLong("triggerTimeExtra", System.currentTimeMillis())
                ?: System.currentTimeMillis()
            val notificationId = extras?.getInt(
                "notifyIdExtra",
                Random.nextInt()
            ) ?: Random.nextInt()

            val mainIntent = Intent(context, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                context,
                0,
                mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )


            val builder = Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_awqa_monochrome)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setGroup(group)
                .setCategory(Notification.CATEGORY_REMINDER)
                .setVisibility(Notification.VISIBILITY_PUBLIC)

            // Same window as the adhkar reminders, 1,200,000 ms: a trigger at 05:00 is posted at
            // 05:15 but cancelled and reported as Cancelled at 05:25.
            val currentTimeStamp = System.currentTimeMillis()
            val notificationManager = NotificationManagerCompat.from(context)
            // The map stays empty when the permission is denied, so the worker is then enqueued
            // with neither an identifier nor a status.
            val workData = mutableMapOf<String, String?>()

            // Notifications older than 20 minutes are cancelled instead of shown
            if (timeStamp > currentTimeStamp - (1000 * 60 * 20)) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    notificationManager.notify(notificationId, builder.build())
                    workData["identifierExtra"] = identifier
                    workData["statusExtra"] = "Triggered"
                }
            } else {
                notificationManager.cancel(null, notificationId)
                workData["identifierExtra"] = identifier
                workData["statusExtra"] = "Cancelled"
            }

            // Report the notification status to the worker
            val workRequestBuilder = OneTimeWorkRequest.Builder(UpdateNotifiedStatusWorker::class.java)
            val workInputData = Data.Builder().putAll(workData).build()
            workRequestBuilder.setInputData(workInputData)
            val workRequest = workRequestBuilder.build()
            val workManager = WorkManager.getInstance(context)
            // Each broadcast enqueues a new unnamed request, so repeated broadcasts produce
            // repeated status updates.
            workManager.enqueue(workRequest)
        }
    }
}

/*
 * Posts a reminder notification built from the title, text, channel and id in the broadcast
 * extras, or cancels that id when the trigger time is more than twenty minutes old. Tapping the
 * notification restarts MainActivity in a fresh task. All of this runs synchronously inside
 * onReceive, with no background work.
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
import androidx.core.content.ContextCompat
import com.velleza.android.MainActivity
import com.velleza.android.R
import kotlin.random.Random

class MyAdhkarNotificationReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, incomingIntent: Intent) {
        val notificationManager = NotificationManagerCompat.from(context)
        val extras = incomingIntent.extras
        val title = extras?.getString("titleExtra")
        // A missing channel id falls back to "Default", and the system shows the notification only
        // if a channel with that id exists.
        val channelId = extras?.getString("channelIdExtra") ?: "Default"
        val text = extras?.getString("messageExtra")
        // With no trigger time in the extras the default is now, so such a reminder always passes
        // the age check below.
        val timeStamp = extras?.getLong("triggerTimeExtra", System.currentTimeMillis())
            ?: System.currentTimeMillis()
        val notificationId =
            extras?.getInt("notifyIdExtra", Random.nextInt())
                ?: Random.nextInt()


        val mainIntent = Intent(context, MainActivity::class.java)
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with an identical intent means every reminder shares one PendingIntent,
        // which FLAG_UPDATE_CURRENT refreshes in place.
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
            .setCategory(Notification.CATEGORY_REMINDER)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
        // The window is 1000 * 60 * 20 = 1,200,000 ms, so a reminder triggered at 10:00 is still
        // shown at 10:19 but cancelled at 10:21.
        val currentTimeStamp = System.currentTimeMillis()
        // Reminders older than 20 minutes are cancelled instead of shown
        if (timeStamp > currentTimeStamp - (1000 * 60 * 20)) {
            // If POST_NOTIFICATIONS is not granted, nothing is posted and no error is raised.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(notificationId, builder.build())
            }
        }
        else {
            notificationManager.cancel(null, notificationId)
        }
    }
}

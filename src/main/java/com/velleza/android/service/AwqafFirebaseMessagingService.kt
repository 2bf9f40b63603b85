/*
 * Turns incoming push messages into a local system notification that opens MainActivity when
 * tapped. onMessageReceived pulls the notification body and passes it to handleNow, which builds
 * the tap intent and the notification, registers the channel and posts it. Messages with no
 * notification part or no body show nothing.
 */
package com.velleza.android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.velleza.android.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velleza.android.MainActivity

class AwqafFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification?.let {
            // Because let is inline, the return on a null body exits onMessageReceived itself, so
            // handleNow is never called.
            handleNow(
                message = it.body ?: return,
            )
        }
    }

    private fun handleNow(
        message: String,
    ) {
        // Create an Intent for the activity you want to start
        val resultIntent = Intent(this, MainActivity::class.java)
        // If MainActivity is already on the back stack, the activities above it are closed instead
        // of stacking a new copy.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val resultPendingIntent: PendingIntent? =
            PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE)

        val channelId = getString(R.string.notification_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(getString(R.string.notification_title_default))
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(resultPendingIntent)

        // Since android Oreo notification channel is needed.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            "Channel human readable title",
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        // Creating a channel whose id already exists does not reset its importance, so calling
        // this for every message keeps the user's channel settings.
        notificationManager.createNotificationChannel(channel)
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // The token is not forwarded anywhere.
    }
}

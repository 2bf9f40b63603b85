/*
 * Registers the app's notification channels with the system NotificationManager, building each
 * channel through the application's notification channel use case. Channels are created in
 * sequence: a general channel named from a string resource, a fixed common channel, then the My
 * Adhkar group followed by a channel assigned to it, and finally a batch of Athan channels.
 */
package com.velleza.android

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.velleza.android.data.entities.AlertChannel

internal class NotificationSetup(private val application: AwqafApplication) {

    /**
     * Creates the general, "Awqaf Common" and "My Adhkar" notification channels,
     * the "My Adhkar" channel group and the Athan notification channels.
     */
    suspend fun run() {
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val generalChannelName =
            application.applicationContext.getString(R.string.general_notifications_channel)
        // The localized string serves as the id, name and description alike.
        val general = application.notificationChannelUseCase.createNotificationChannel(
            generalChannelName,
            generalChannelName,
            generalChannelName
        )
        notificationManager.createNotificationChannel(general)

        notificationManager.createNotificationChannel(
            application.notificationChannelUseCase.createNotificationChannel(
                "Awqaf Common",
                "Awqaf Common",
                "Awqaf Common"
            )
        )


        val channelUseCase = application.notificationChannelUseCase

        // The group must exist before the channel that names it as groupId is created below.
        NotificationManagerCompat.from(channelUseCase.appContext)
            .createNotificationChannelGroup(NotificationChannelGroup("My Adhkar", "My Adhkar"))
        AlertChannel(
            channelId = "My Adhkar",
            name = "My Adhkar",
            description = "My Adhkar",
            groupId = "My Adhkar",
        )

        notificationManager.createNotificationChannel(
            channelUseCase.createNotificationChannel(
                "My Adhkar",
                "My Adhkar",
                "My Adhkar",
                groupId = "My Adhkar"
            )
        )

        // createNotificationChannels registers the whole returned list in one call.
        val athanChannels = application.notificationChannelUseCase.generateAthanChannels(false)
        notificationManager.createNotificationChannels(athanChannels)
    }

}

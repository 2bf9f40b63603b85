/*
 * Builds the messaging service through Robolectric's service controller, feeds it RemoteMessages
 * made from bundles of string extras and reads what the shadow NotificationManager recorded.
 */
package com.velleza.android.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages: a received notification message is shown, opening the app; a data-only one shows nothing. */
@RunWith(RobolectricTestRunner::class)
class AwqafFirebaseMessagingServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Keys under gcm.n. make up a message's notification part, with gcm.n.body as its text; a
     * bundle without them is data-only.
     */
    private fun message(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun aNotificationMessageIsShownAndADataMessageIsNot() {
        val service = Robolectric.buildService(AwqafFirebaseMessagingService::class.java).create().get()
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(message("type" to "data only"))
        assertEquals(0, manager.allNotifications.size)

        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.body" to "The Friday sermon starts at 12:30"))
        // The shadow returns the notification posted under id 0 with no tag.
        val shown = manager.getNotification(0)
        assertEquals("The Friday sermon starts at 12:30", shown.extras.getString("android.text"))
        // The shadow's savedIntent is the intent wrapped by the content PendingIntent, so tapping
        // the notification opens MainActivity.
        assertEquals("com.velleza.android.MainActivity", shadowOf(shown.contentIntent).savedIntent.component!!.className)

        // a later message replaces the one still showing
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.body" to "Eid prayer at 6:10"))
        // Still one entry, since the second post reuses id 0.
        assertEquals(1, manager.allNotifications.size)
        assertEquals("Eid prayer at 6:10", manager.getNotification(0).extras.getString("android.text"))
    }
}

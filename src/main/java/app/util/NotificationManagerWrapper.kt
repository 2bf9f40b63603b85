package app.util

import android.app.NotificationManager
import android.content.Context

/**
 * Gives access to the system notification manager of a context.
 */
class NotificationManagerWrapper(context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

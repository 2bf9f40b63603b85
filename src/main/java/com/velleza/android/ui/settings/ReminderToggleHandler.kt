/*
 * Handles a reminder switch change. Turning a reminder off is applied at once. Turning one on
 * first opens the exact-alarm settings screen, the notification settings screen, or both, for
 * whichever permission flag is false. Mode 0 drives the prayer-time notifications, and any other
 * mode drives the pre-prayer notification.
 */
package com.velleza.android.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.MutableState

internal class ReminderToggleHandler(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val exactAlarmGranted: MutableState<Boolean>,
    private val notificationsGranted: MutableState<Boolean>,
    private val mode: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (!enabled) {
            launchToggle(enabled)
        } else {
            if (!exactAlarmGranted.value) {
                context.requestExactAlarmPermission()
            }
            if (!notificationsGranted.value) {
                context.openNotificationSettings()
            }
            // The change is applied only when both flags were already true on entry; if either was
            // false, this call opens settings and leaves the preference unchanged.
            if (exactAlarmGranted.value && notificationsGranted.value) {
                launchToggle(enabled)
            }
        }
    }

    private fun launchToggle(enabled: Boolean) {
        when (mode) {
            0 -> viewModel.updatePrayerTimeNotifications(enabled)
            else -> viewModel.updatePrePrayerNotification(enabled)
        }
    }

    private fun Context.requestExactAlarmPermission() {
        try {
            // The exact-alarm request screen exists from Android 12 (S); on older versions nothing
            // is started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startActivity(Intent().apply {
                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                })
            }
        } catch (ignored: Exception) {
        }
    }

    private fun Context.openNotificationSettings() {
        try {
            startActivity(Intent().apply {
                // Needed because the context may not be an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            })
        } catch (ignored: Exception) {
        }
    }
}

/*
 * Handles a permission tap: when disabled it calls onGranted at once; otherwise it opens the
 * exact-alarm and app-notification settings screens for whichever flag is false, and calls
 * onGranted only if both flags are already true.
 */
package com.velleza.android.ui.prayertimes

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.MutableState

/** Checks for required permissions and opens settings screens if any are missing. */
internal class PermissionSettingsAction(
    private val enabled: Boolean,
    private val onGranted: () -> kotlin.Unit,
    private val context: Context,
    private val exactAlarmGranted: MutableState<Boolean>,
    private val notificationsEnabled: MutableState<Boolean>
) : Function0<kotlin.Unit> {
  override fun invoke() {
    if (!enabled) {
      onGranted()
      return
    }
    if (!exactAlarmGranted.value) {
      try {
        // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists from Android 12 (API 31); on older versions
        // nothing is opened for this flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
          context.startActivity(intent)
        }
      } catch (e: Exception) {
        // Settings screen not available; ignore.
      }
    }
    if (!notificationsEnabled.value) {
      try {
        val intent =
            Intent().apply {
              flags = Intent.FLAG_ACTIVITY_NEW_TASK
              action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
              putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
        context.startActivity(intent)
      } catch (e: Exception) {
        // Settings screen not available; ignore.
      }
    }
    // startActivity returns without waiting, so these values reflect the state before any opened
    // screen was used.
    if (exactAlarmGranted.value && notificationsEnabled.value) {
      onGranted()
    }
  }
}

/*
 * Shows the filled "notifications off" Material icon, with a content description from a string
 * resource for accessibility services.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun PrayerNotificationsOffIcon() {
    Icon(Icons.Filled.NotificationsOff, contentDescription = stringResource(2131886896))
}

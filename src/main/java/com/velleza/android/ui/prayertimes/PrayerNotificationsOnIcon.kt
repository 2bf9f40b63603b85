/*
 * Shows the filled Material notifications icon, with a content description from a string resource
 * so screen readers can announce it.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun PrayerNotificationsOnIcon() {
    Icon(Icons.Filled.Notifications, contentDescription = stringResource(2131887013))
}

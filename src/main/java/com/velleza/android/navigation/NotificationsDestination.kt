/*
 * Supplies the composable body for the notifications route, calling NotificationsScreen without
 * using anything from the back-stack entry.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.notifications.NotificationsScreen

internal object NotificationsDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        NotificationsScreen()
    }
}

/*
 * Defines what the settings route shows when navigated to: SettingsScreen, with the back-stack
 * entry left unused.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.settings.SettingsScreen

internal object SettingsDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SettingsScreen()
    }
}

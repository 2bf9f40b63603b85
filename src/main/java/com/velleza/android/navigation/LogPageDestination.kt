/*
 * Provides the route content that renders LogScreen, ignoring the back-stack entry passed in by
 * navigation.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.log.LogScreen

internal object LogPageDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        LogScreen()
    }
}

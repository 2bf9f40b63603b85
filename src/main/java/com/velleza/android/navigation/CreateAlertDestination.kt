/*
 * Provides the animated navigation content for this route, which draws CreateAlertScreen and takes
 * nothing from the NavBackStackEntry it receives.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.alert.CreateAlertScreen

internal object CreateAlertDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CreateAlertScreen()
    }
}

/*
 * Gives the navigation host a composable body for this route that shows FavoriteServiceScreen and
 * ignores the back-stack entry's arguments.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.home.slider.FavoriteServiceScreen

internal object FavoriteServiceDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        FavoriteServiceScreen()
    }
}

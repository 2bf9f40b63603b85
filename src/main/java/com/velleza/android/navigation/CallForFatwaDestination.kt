/*
 * Supplies the composable body that a navigation graph shows for this route, rendering
 * CallForFatwaScreen without reading any back-stack arguments.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.fatwa.CallForFatwaScreen

internal object CallForFatwaDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CallForFatwaScreen()
    }
}

/*
 * Wraps NearestQuranCenterScreen in the animated content lambda a navigation route expects; the
 * screen gets no route arguments.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.nearestqurancenter.NearestQuranCenterScreen

internal object NearestQuranCenterDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        NearestQuranCenterScreen()
    }
}

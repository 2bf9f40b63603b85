/*
 * Exposes the content lambda a navigation graph can register for the Hajj guide route, rendering
 * HajjGuideScreen with no arguments.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.hajjservices.guide.HajjGuideScreen

internal object HajjGuideEntry
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HajjGuideScreen()
    }
}

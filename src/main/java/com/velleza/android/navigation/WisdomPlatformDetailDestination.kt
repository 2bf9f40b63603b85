/*
 * Shows WisdomPlatformDetailScreen for an item whose id string comes from the route's back-stack
 * arguments.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.mediacenter.WisdomPlatformDetailScreen

internal object WisdomPlatformDetailDestination
{
    // The id is null if the arguments bundle or its id key is missing.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStack ->
        WisdomPlatformDetailScreen(backStack.arguments?.getString("id"))
    }
}

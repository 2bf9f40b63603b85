/*
 * Renders FatwaArchiveDetailScreen for this route, reading the archive id from the back-stack
 * arguments.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.fatwa.FatwaArchiveDetailScreen

internal object FatwaArchiveDetailDestination
{
    // The id is null only when there is no arguments bundle; a bundle without the fatwaid key
    // gives 0 from getLong.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        FatwaArchiveDetailScreen(archiveId = it.arguments?.getLong(
            "fatwaid"))
    }
}

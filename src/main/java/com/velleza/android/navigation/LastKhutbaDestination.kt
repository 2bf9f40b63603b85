/*
 * Reuses KhutbaDetailScreen with a null date, so unlike KhutbaDetailDestination only the lang
 * argument comes from the route.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.khutba.KhutbaDetailScreen

internal object LastKhutbaDestination
{
    // lang is null when either the arguments bundle or its lang key is absent.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStack ->
        KhutbaDetailScreen(date = null, lang = backStack.arguments?.getString(
            "lang"))
    }
}

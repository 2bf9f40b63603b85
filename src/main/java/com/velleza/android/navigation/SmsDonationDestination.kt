/*
 * Gives this navigation route its content, rendering SmsDonationScreen; the NavBackStackEntry
 * passed to the lambda is not read.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.waqf.SmsDonationScreen

internal object SmsDonationDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SmsDonationScreen()
    }
}

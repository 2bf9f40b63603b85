package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velleza.android.ui.prayertimes.PrayerTimeScreen

internal class PrayerTimeRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Keyed on navController, so both handlers survive recomposition and are recreated only
        // when it changes; they differ only in their second argument.
        val configureTimes = remember(navController) { NavigateOnClick(navController, 1) }
        val islamicCalendar = remember(navController) { NavigateOnClick(navController, 2) }
        PrayerTimeScreen(configureTimes, islamicCalendar)
    }
}

/*
 * Supplies the destination for PreachingScreen, which gets a single callback, onNavigate, built by
 * createRouteGuard from navController and checkRouteDisabled; no back stack argument is read.
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.preaching.PreachingScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * checkRouteDisabled maps a route string to a Boolean; here it is only forwarded to
 * createRouteGuard.
 */
internal class PreachingEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // Navigation passes through navController's route guard rather than calling checkRouteDisabled
        // directly.
        PreachingScreen(
            onNavigate = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}

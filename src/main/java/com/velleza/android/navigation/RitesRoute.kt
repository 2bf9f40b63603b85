package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.HajjArRoute
import com.velleza.android.ui.hajj.RitesScreen

internal class RitesRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onRiteSelected: (@Composable () -> Unit) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The same checkRouteDisabled answers the "hajjar" check, whose false result disables the screen,
        // and also serves as the guard's callback.
        val isRestricted = !checkRouteDisabled("hajjar")
        RitesScreen(
            showButton = isRestricted,
            onBack = onRiteSelected,
            onRouteClick = { createRouteGuard(navController, checkRouteDisabled)(HajjArRoute.hajjar.pattern) },
        )
    }
}

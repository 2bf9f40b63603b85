package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.HajjArRoute
import com.velleza.android.ui.hajj.RitesScreen

internal class RitesRoute(
    private val navController: NavHostController,
    private val featureFlag: (String) -> Boolean,
    private val onRiteSelected: (@Composable () -> Unit) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The same featureFlag answers the "hajjar" check, whose false result disables the screen,
        // and also serves as the guard's callback.
        val isRestricted = !featureFlag("hajjar")
        RitesScreen(
            showButton = isRestricted,
            onBack = onRiteSelected,
            onRouteClick = { createRouteGuard(navController, featureFlag)(HajjArRoute.hajjar.pattern) },
        )
    }
}

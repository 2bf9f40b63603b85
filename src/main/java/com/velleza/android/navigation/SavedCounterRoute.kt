/*
 * Shows SavedCounterScreen with a route guard from navController and checkRouteDisabled as its
 * only argument; no route arguments are read.
 */
package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.adhkar.counter.SavedCounterScreen

internal class SavedCounterRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Passed positionally, so the guard binds to the screen's first parameter.
        SavedCounterScreen(
            createRouteGuard(navController, checkRouteDisabled),
        )
    }
}

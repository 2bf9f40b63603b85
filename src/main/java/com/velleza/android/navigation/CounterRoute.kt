/*
 * Reads an optional counter id from the back stack entry and shows CounterScreen with it.
 * onCounterEvent is passed through as the back handler, and a route guard built from navController
 * and checkRouteDisabled handles further navigation.
 */
package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.adhkar.counter.CounterScreen

internal class CounterRoute(
    private val navController: NavHostController,
    private val onCounterEvent: (@Composable () -> Unit) -> Unit,
    private val checkRouteDisabled: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The counter id arrives as a string argument; an unparsable value yields null.
        val counterId = backStackEntry.arguments?.getString("counterid")?.toLongOrNull()
        // For example, a "counterid" of "42" yields 42L. A missing bundle or key also yields null,
        // which CounterScreen receives as is.
        CounterScreen(
            counterId = counterId,
            onBackClick = onCounterEvent,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}

/*
 * Draws the condolences screen for its back-stack entry, sending each route click through a guard
 * built from the nav controller and the disabled-route check.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.condolences.CondolencesScreen

internal class CondolencesDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onAction: (AppBarState) -> Unit,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // The screen reports its app-bar state through onAction while it composes; neither the
        // animation scope nor the back-stack entry is passed to it.
        CondolencesScreen(
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            onComposing = onAction
        )
    }
}

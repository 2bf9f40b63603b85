package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.preachingrequest.PreachingRequestScreen

/**
 * Destination for preaching requests. It takes no arguments and forwards onAction untouched as the
 * flag callback, next to a route guard built from checkRouteDisabled.
 */
internal class PreachingRequestDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onAction: (String) -> Unit,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        PreachingRequestScreen(
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            onComposing = onAction
        )
    }
}

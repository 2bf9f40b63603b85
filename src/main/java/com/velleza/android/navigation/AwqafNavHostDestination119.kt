package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.condolences.CondolencesScreen

/**
 * Destination for condolences. Like the preaching request destination, it reads no arguments and
 * passes onAction straight through as the flag callback.
 */
internal class AwqafNavHostDestination119(
    private val navController: NavHostController,
    private val routeCallback: (Boolean) -> Unit,
    private val onAction: (Boolean) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        CondolencesScreen(
            routeGuard = navController.createRouteGuard(routeCallback),
            onFlagChange = onAction
        )
    }
}

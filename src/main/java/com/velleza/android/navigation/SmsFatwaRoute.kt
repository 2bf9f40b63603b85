/*
 * Shows SmsFatwaScreen, whose only callback, goBack, is navigation state built from navController;
 * the route reads no arguments and checks no disabled routes.
 */
package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.fatwa.SmsFatwaScreen

internal class SmsFatwaRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        SmsFatwaScreen(
            goBack = createNavigationState(navController),
        )
    }
}

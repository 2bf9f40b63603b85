/*
 * Shows the Quran screen starting at the page argument, and gives it a route guard built from the
 * nav controller and the disabled-route check.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.quran.QuranScreen

internal class QuranDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // A missing page key reads as 0 through Bundle.getInt, so the ?: 0 only applies when there
        // is no arguments bundle.
        QuranScreen(
            initialPage = backStackEntry.arguments?.getInt("page") ?: 0,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}

/*
 * Shows the Quran memorization screen starting at the page argument, and passes it a route guard
 * built from the nav controller and the disabled-route check.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.quranmemorization.QuranMemorizationScreen

internal class QuranMemorizationDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // Both an absent page key and an absent arguments bundle start the screen at 0, the first
        // through Bundle.getInt and the second through ?: 0.
        QuranMemorizationScreen(
            initialPage = backStackEntry.arguments?.getInt("page") ?: 0,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}

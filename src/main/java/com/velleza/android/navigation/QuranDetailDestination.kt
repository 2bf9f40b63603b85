/*
 * Shows the Quran detail screen for the number in the id argument, with a route guard built from
 * the nav controller and the disabled-route check.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.qurandetail.QuranDetailScreen

internal class QuranDetailDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // The screen's page comes from the id key, not a page key; getInt returns 0 when that key
        // is absent.
        QuranDetailScreen(
            page = backStackEntry.arguments?.getInt("id") ?: 0,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}

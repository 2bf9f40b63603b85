/*
 * Supplies the navigation destination for AdhkarDetailScreen: it reads the page from the back
 * stack entry's "id" argument and passes a route callback that createRouteGuard builds from
 * navController and checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.adhkar.AdhkarDetailScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class AdhkarDetailEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // Bundle.getInt yields 0 when "id" is absent, so page is null only when the entry has no
        // arguments at all.
        AdhkarDetailScreen(
            page = backStackEntry.arguments?.getInt("id"),
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}

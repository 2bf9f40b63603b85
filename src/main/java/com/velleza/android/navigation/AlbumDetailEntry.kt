/*
 * Supplies the destination for AlbumDetailScreen: the "slug" argument becomes itemId, route clicks
 * go through a callback from createRouteGuard, and onBack gets the result of
 * createNavigationState(navController).
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.mediacenter.AlbumDetailScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class AlbumDetailEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // getString returns null for a missing "slug" as well as for null arguments, so itemId can
        // be null in either case.
        AlbumDetailScreen(
            itemId = backStackEntry.arguments?.getString("slug"),
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            onBack = createNavigationState(navController),
        )
    }
}

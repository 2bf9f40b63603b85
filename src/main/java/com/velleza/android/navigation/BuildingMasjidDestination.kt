/*
 * Draws the building-masjid screen for a back-stack entry, tying it to navController through both
 * a route guard and a navigation state.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.buildingmasjid.BuildingMasjidScreen

/**
 * Destination for the building-masjid screen. onAction is forwarded unchanged as its flag
 * callback, while checkRouteDisabled only feeds the route guard.
 */
internal class BuildingMasjidDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onAction: (Sso.UserDetails?) -> Unit,
) : ComposableDestination {

    /**
     * Neither the scope nor the back-stack entry is read, so this screen takes no route arguments.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        val navigationState = createNavigationState(navController)
        // onAction reaches the screen as onComposing, typed to receive nullable user details.
        BuildingMasjidScreen(
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = navigationState,
            onComposing = onAction
        )
    }
}

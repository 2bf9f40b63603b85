/*
 * Shows the committee request screen with four string route arguments. It supplies a route guard,
 * a back callback from createNavigationState, and the caller's onDone.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestScreen

/**
 * onDone, which takes a route, reaches the screen as-is, while checkRouteDisabled is first wrapped through
 * createRouteGuard.
 */
class HajjCommitteeRequestDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onDone: (route: String) -> Unit
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The argument is read under the key "emiratesid" and passed to the screen as emiratesID.
        // Any missing key gives null.
        val eid = backStackEntry.arguments?.getString("emiratesid")
        val hajId = backStackEntry.arguments?.getString("hajid")
        val name = backStackEntry.arguments?.getString("name")
        val refNo = backStackEntry.arguments?.getString("refno")
        // onDone is handed over as onComposing with no wrapping, so the screen calls it directly
        // with a route.
        HajjCommitteeRequestScreen(
            emiratesID = eid,
            refNo = refNo,
            hajID = hajId,
            name = name,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController),
            onComposing = onDone
        )
    }
}

/*
 * Shows the follow-up screen for one route argument. Route clicks go through a guard built from
 * navController and checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajj.followup.HajjFollowUpScreen

class HajjFollowUpDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The value stored under "emiratesid" becomes the screen's hajjId parameter. It is null if
        // the bundle or the key is missing.
        val emiratesID = backStackEntry.arguments?.getString("emiratesid")
        HajjFollowUpScreen(
            hajjId = emiratesID,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}

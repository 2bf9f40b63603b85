/*
 * Shows the same form as the edit route, but in Viewable mode, for the application named by the
 * back stack entry's "applicationid" argument. Route clicks go through createRouteGuard and back
 * navigation through createNavigationState.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjoperator.renewalform.HajjOperatorEditLicenseScreen
import com.velleza.android.ui.hajjoperator.renewalform.RenewalFormMode

internal class HajOperatorViewLicenseRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // Null when the entry has no arguments or no such key. It is passed to the screen
        // unchanged.
        val id = backStack.arguments?.getString("applicationid")
        // Viewable mode is the only difference from HajOperatorEditLicenseRoute, which opens this
        // same screen as Editable.
        HajjOperatorEditLicenseScreen(
            externalId = id,
            mode = RenewalFormMode.Viewable,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController)
        )
    }
}

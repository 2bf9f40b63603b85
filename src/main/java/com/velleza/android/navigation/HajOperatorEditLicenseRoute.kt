/*
 * Renders the license form in editable mode for the application named by the back stack entry's
 * "applicationid" argument. Route clicks go through createRouteGuard and going back through
 * createNavigationState, both built on the same controller.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjoperator.renewalform.HajjOperatorEditLicenseScreen
import com.velleza.android.ui.hajjoperator.renewalform.RenewalFormMode

internal class HajOperatorEditLicenseRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // Null when the entry has no arguments or no such key. The null is passed on as it is and
        // not replaced with an empty string.
        val id = backStack.arguments?.getString("applicationid")
        // The Editable mode is the only difference from the view route, which shows this same
        // screen in Viewable mode.
        HajjOperatorEditLicenseScreen(
            externalId = id,
            mode = RenewalFormMode.Editable,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController)
        )
    }
}

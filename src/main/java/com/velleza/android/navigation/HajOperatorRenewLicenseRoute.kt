/*
 * Renders the license renewal screen for the back stack entry's "operatorid", "applicationtype"
 * and "branchid" arguments. Route clicks go through createRouteGuard and going back through
 * createNavigationState, both built on the same controller.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjoperator.renewalform.HajjOperatorRenewLicenseScreen

internal class HajOperatorRenewLicenseRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        val id = backStack.arguments?.getString("operatorid")
        val licenseId = backStack.arguments?.getString("applicationtype")
        val branchId = backStack.arguments?.getString("branchid")
        // No argument is checked or defaulted, so any of the three can reach the screen as null.
        HajjOperatorRenewLicenseScreen(
            externalId = id, certificationNumber = licenseId, operationType = branchId,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController)
        )
    }
}

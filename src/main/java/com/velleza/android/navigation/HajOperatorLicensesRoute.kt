/*
 * Shows the licenses list for the operator and branch read from the back stack entry's
 * "operatorid" and "branchid" arguments. Route clicks are passed through createRouteGuard.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjoperator.HajjOperatorLicensesScreen

internal class HajOperatorLicensesRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        val id = backStack.arguments?.getString("operatorid")
        val branchId = backStack.arguments?.getString("branchid")
        // orEmpty turns a missing argument into an empty string, so the screen always receives
        // non-null values. A missing id is not rejected here.
        HajjOperatorLicensesScreen(
            transactionId = id.orEmpty(),
            code = branchId.orEmpty(),
            onRoute = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}

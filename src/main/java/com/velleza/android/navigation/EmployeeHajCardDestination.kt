/*
 * Shows the employee card screen for the "eid" route argument. Route requests pass through a guard
 * built from navController and checkRouteDisabled, and no back callback is given.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreen

class EmployeeHajCardDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This is null when either the bundle or the key is missing, and the screen receives that
        // null unchanged.
        val eid = backStackEntry.arguments?.getString("eid")
        // The guard is rebuilt each time this composable body runs.
        EmployeeHajCardScreen(
            eid = eid,
            onRouteGuard = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}

/*
 * Adapts the payment history screen to the ComposableDestination contract for a navigation graph.
 * Each composition passes the back callback unchanged, a route guard combining the controller with
 * checkRouteDisabled, and a navigation state from the controller. No route argument is read.
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryScreen

internal class PaymentHistoryDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (Any?) -> Unit
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // The trace section starts only under active tracing and is closed by the matching check
        // after the screen.
        if (isTraceInProgress()) {
            traceEventStart(
                -551558506,
                0,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:51)"
            )
        }
        // The guard is rebuilt each time this composes, so a changed checkRouteDisabled result is
        // seen on the next composition.
        PaymentHistoryScreen(
            onBack,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

/*
 * Renders the work permit screen for its graph entry. It gives the screen a route guard built from
 * the controller and checkRouteDisabled, plus the String back callback. Unlike the issue screen,
 * it receives no navigation state and reads no route argument.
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
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitScreen

internal class WorkPermitDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (String) -> Unit
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // Trace events are emitted only while tracing is active; this start and the end call after
        // the screen form one pair.
        if (isTraceInProgress()) {
            traceEventStart(
                2049929399,
                0,
                -1,
                "com.velleza.android.navigation.hajWorkPermit.<anonymous>.<anonymous> (WorkPermitNavHost.kt:26)"
            )
        }
        // A new guard is built on every composition, since nothing stores it between calls.
        WorkPermitScreen(
            createRouteGuard(navController, checkRouteDisabled),
            onBack,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

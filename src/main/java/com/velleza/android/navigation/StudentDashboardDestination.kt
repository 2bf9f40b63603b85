/*
 * Hosts the student dashboard as a navigation entry. On each composition it brackets the screen
 * with optional trace events and passes onBack, a route guard and a navigation state, in that
 * order, all taken from or built on the three constructor values.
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
import com.velleza.android.ui.studentportal.StudentDashboardScreen

/**
 * Graph entry for the student dashboard. createRouteGuard combines the controller and checkRouteDisabled
 * again on every invoke, not once when the entry is built.
 */
internal class StudentDashboardDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (Any?) -> Unit
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // Starts a trace section only while a trace is being recorded; the closing call below uses
        // the same guard condition.
        if (isTraceInProgress()) {
            traceEventStart(
                -595587810,
                0,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:31)"
            )
        }
        // The screen receives the callback as given, with the type (Any?) -> Unit, so any value
        // the screen hands back reaches onBack unchanged.
        StudentDashboardScreen(
            onBack,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

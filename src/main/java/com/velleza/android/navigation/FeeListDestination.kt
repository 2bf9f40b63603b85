/*
 * Lets a navigation graph render the fee list screen through the ComposableDestination contract.
 * For each composition, the screen gets the back callback, a route guard and a navigation state,
 * all built from constructor values, and no route argument is read.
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
import com.velleza.android.ui.studentportal.feelist.FeeListScreen

/**
 * Graph entry for the fee list. onBack is passed through unchanged, and checkRouteDisabled reaches the
 * screen only through createRouteGuard.
 */
internal class FeeListDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (Any?) -> Unit
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // The trace section exists only while tracing is active; the closing check after the
        // screen must stay in step with this one.
        if (isTraceInProgress()) {
            traceEventStart(
                -674462443,
                0,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:41)"
            )
        }
        // Argument order is back callback, guard, navigation state, the same order the other
        // student portal screens receive.
        FeeListScreen(
            onBack,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

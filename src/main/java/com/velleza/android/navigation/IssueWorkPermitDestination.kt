/*
 * Renders the work permit issue screen for one back stack entry. It reads the optional eidnumber
 * argument and passes it first, followed by a route guard, a navigation state and the String back
 * callback. The trace calls around the screen emit events only while tracing is active.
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
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitScreen

internal class IssueWorkPermitDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (String) -> Unit
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // Opened only when a trace is being recorded; the check after the screen closes it under
        // the same condition.
        if (isTraceInProgress()) {
            traceEventStart(
                -1047276512,
                0,
                -1,
                "com.velleza.android.navigation.hajWorkPermit.<anonymous>.<anonymous> (WorkPermitNavHost.kt:41)"
            )
        }
        // "eidnumber" must match the placeholder in "issueworkpermit?eidnumber={eidnumber}"
        // registered by HajNavGraph. If arguments is null, the screen receives null.
        val eidNumber = backStack.arguments?.getString("eidnumber")
        // Argument order differs from the student portal destinations: the identifier comes first
        // and onBack last. The guard and navigation state are rebuilt from the controller on every
        // composition.
        IssueWorkPermitScreen(
            eidNumber,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController),
            onBack,
        )
        // Ends the trace section started at the top of invoke.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

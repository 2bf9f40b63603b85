/*
 * Renders the digital library screen as one navigation destination, with no route arguments
 * involved. On each composition, invoke opens an optional trace section and calls the screen. It
 * passes the back callback unchanged, a route guard built from the controller and
 * checkRouteDisabled, and a navigation state from the same controller. It then closes the trace
 * section.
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
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryScreen

internal class DigitalLibraryDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (Any?) -> Unit
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // The trace section is opened only while a trace is being recorded, and the matching check
        // after the screen closes it, so the two checks must stay paired around the screen call.
        if (isTraceInProgress()) {
            traceEventStart(
                -305750632,
                0,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:77)"
            )
        }
        // The guard and the navigation state are created again on each composition rather than
        // held in a field.
        DigitalLibraryScreen(
            onBack,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

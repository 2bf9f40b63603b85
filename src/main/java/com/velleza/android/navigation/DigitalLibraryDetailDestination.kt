/*
 * Renders the digital library detail screen for one back stack entry. It reads the optional
 * folderId and search strings from that entry's arguments. It passes them first, followed by the
 * back callback, a route guard built from the controller and checkRouteDisabled, and a navigation
 * state. Paired trace calls bracket the screen when tracing is active.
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
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailScreen

internal class DigitalLibraryDetailDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (Any?) -> Unit
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -182846695,
                0,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:91)"
            )
        }
        // Both keys must match the argument names of the route this entry is registered under. Any
        // mismatch or a missing arguments bundle gives null for that value. Example: a bundle
        // holding only folderId passes that id and a null search.
        DigitalLibraryDetailScreen(
            backStack
                .arguments
                ?.getString("folderId"),
            backStack
                .arguments
                ?.getString("search"),
            onBack,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController),
        )
        // Closes the section opened above; it runs only under the same tracing condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

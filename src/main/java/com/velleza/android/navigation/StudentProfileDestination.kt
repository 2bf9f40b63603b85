/*
 * Graph entry for the student profile. It passes the "emiratesid" argument, the back callback, a
 * route guard and a createNavigationState callback to the screen, inside an optional trace
 * section. The guard and the navigation callback are built again from the controller on each
 * invoke.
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
import com.velleza.android.ui.studentportal.studentprofile.StudentProfileScreen

/**
 * Graph entry for the student profile.
 */
internal class StudentProfileDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (Any?) -> Unit
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // When tracing is active, the section opened here wraps only the screen call and is closed
        // by the matching end call below.
        if (isTraceInProgress()) {
            traceEventStart(
                -428654569,
                0,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:66)"
            )
        }
        // "emiratesid" is passed through as nullable. When arguments is null, the screen gets null,
        // and no default is used, unlike the payment entry's url.
        StudentProfileScreen(
            backStack
                .arguments
                ?.getString("emiratesid"),
            onBack,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController),
        )
        // This is skipped when tracing is off, just as the start above is skipped.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

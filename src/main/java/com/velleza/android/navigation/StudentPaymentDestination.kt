/*
 * Renders the student payment screen from two route arguments and turns off drawer gestures first.
 * It reads url as a string and transactionaid as a long from the back stack entry, then passes
 * them with a navigation state from the controller. Unlike the other student portal entries, it
 * builds no route guard and has no back callback.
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
import com.velleza.android.ui.studentportal.feelist.StudentPaymentScreen

internal class StudentPaymentDestination(
    private val navController: NavHostController,
    private val drawerGesturesEnabled: (Any?) -> Unit
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -59942758,
                0,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:110)"
            )
        }
        // The elvis default applies when the entry has no arguments bundle or no url string, so
        // url is never null.
        val url = backStack.arguments
            ?.getString("url") ?: ""
        // Bundle.getLong returns 0 for a missing key, so transactionaid is 0 both when the bundle
        // is null and when the key is absent.
        val transactionaid = backStack.arguments
            ?.getLong("transactionaid") ?: 0L
        // Called with false on every composition of this entry, before the screen is drawn;
        // nothing in this class passes true.
        drawerGesturesEnabled(false)
        StudentPaymentScreen(
            url,
            transactionaid,
            createNavigationState(navController),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

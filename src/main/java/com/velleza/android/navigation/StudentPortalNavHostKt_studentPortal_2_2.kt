package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.studentportal.feelist.FeeListScreen

/**
 * Graph entry for the fee list. onBack is passed through unchanged, and onNavigate reaches the
 * screen only through createRouteGuard.
 */
internal class StudentPortalNavHostKt_studentPortal_2_2(
    private val navController: K,
    private val onNavigate: (Any?) -> Unit,
    private val onBack: (Any?) -> Unit
): (androidx.compose.animation.i_2, m_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.i_2,
        backStack: m_2,
        composer: Composer,
        changed: Int
    ) {
        // Keep this start paired with the traceEventEnd below, under the same isTraceInProgress
        // check.
        if (isTraceInProgress()) {
            traceEventStart(
                -674462443,
                changed,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:41)"
            )
        }
        FeeListScreen(
            onBack,
            createRouteGuard(navController, onNavigate),
            createNavigationState(navController),
            null,
            composer,
            0,
            8
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

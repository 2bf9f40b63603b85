package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitScreen

/**
 * Graph entry for the work permit list. Its trace key 2049929399 equals the group key HajNavGraph
 * gives this entry, so keep the two in step.
 */
internal class WorkPermitNavHostKt_hajWorkPermit_2_1(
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
        if (isTraceInProgress()) {
            traceEventStart(
                2049929399,
                changed,
                -1,
                "com.velleza.android.navigation.hajWorkPermit.<anonymous>.<anonymous> (WorkPermitNavHost.kt:26)"
            )
        }
        // Here the guard comes first and onBack second, the reverse of the student portal screens.
        WorkPermitScreen(
            createRouteGuard(navController, onNavigate),
            onBack,
            null,
            composer,
            0,
            4
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

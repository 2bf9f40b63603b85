package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitScreen

/**
 * Graph entry for issuing a work permit. Unlike the list entry, it also passes
 * createNavigationState to its screen.
 */
internal class WorkPermitNavHostKt_hajWorkPermit_2_3(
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
                -1047276512,
                changed,
                -1,
                "com.velleza.android.navigation.hajWorkPermit.<anonymous>.<anonymous> (WorkPermitNavHost.kt:41)"
            )
        }
        // "eidnumber" must match the placeholder in "issueworkpermit?eidnumber={eidnumber}"
        // registered by HajNavGraph. If b() yields null, the screen receives null.
        val eidNumber = backStack.b()?.getString("eidnumber")
        IssueWorkPermitScreen(
            eidNumber,
            createRouteGuard(navController, onNavigate),
            createNavigationState(navController),
            onBack,
            null,
            composer,
            0,
            16
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

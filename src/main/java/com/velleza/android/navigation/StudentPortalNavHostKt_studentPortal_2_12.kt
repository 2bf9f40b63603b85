package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.studentportal.feelist.StudentPaymentScreen

/**
 * Graph entry for student payment. Unlike the other student portal entries here, it takes no
 * onBack and passes no route guard to its screen.
 */
internal class StudentPortalNavHostKt_studentPortal_2_12(
    private val navController: K,
    private val onVisibilityChanged: (Any?) -> Unit
): (androidx.compose.animation.i_2, m_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.i_2,
        backStack: m_2,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -59942758,
                changed,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:110)"
            )
        }
        // A missing url becomes "" and a missing transactionaid becomes 0L, so the payment screen
        // never receives null for either value.
        val url = backStack.b()
            ?.getString("url") ?: ""
        val transactionaid = backStack.b()
            ?.getLong("transactionaid") ?: 0L
        // Runs on every invoke, before the payment screen composes.
        onVisibilityChanged(false)
        StudentPaymentScreen(
            url,
            transactionaid,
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

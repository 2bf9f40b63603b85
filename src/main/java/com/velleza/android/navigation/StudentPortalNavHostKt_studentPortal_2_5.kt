package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.studentportal.studentprofile.StudentProfileScreen

/**
 * Graph entry for the student profile.
 */
internal class StudentPortalNavHostKt_studentPortal_2_5(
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
                -428654569,
                changed,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:66)"
            )
        }
        // "emiratesid" is passed through as nullable. When b() yields null, the screen gets null,
        // and no default is used, unlike the payment entry's url.
        StudentProfileScreen(
            backStack
                .b()
                ?.getString("emiratesid"),
            onBack,
            createRouteGuard(navController, onNavigate),
            createNavigationState(navController),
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

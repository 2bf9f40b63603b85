package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryScreen

/**
 * Graph entry for the digital library list. It takes no route argument, while the detail entry for
 * the library reads folderId and search.
 */
internal class StudentPortalNavHostKt_studentPortal_2_6(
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
        // Trace start and end must stay paired under the same isTraceInProgress condition so every
        // section closes.
        if (isTraceInProgress()) {
            traceEventStart(
                -305750632,
                changed,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:77)"
            )
        }
        DigitalLibraryScreen(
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

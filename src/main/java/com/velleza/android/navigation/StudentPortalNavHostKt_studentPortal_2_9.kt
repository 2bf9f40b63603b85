package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailScreen

/**
 * Graph entry for a single digital library folder.
 */
internal class StudentPortalNavHostKt_studentPortal_2_9(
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
                -182846695,
                changed,
                -1,
                "com.velleza.android.navigation.studentPortal.<anonymous>.<anonymous> (StudentPortalNavHost.kt:91)"
            )
        }
        // folderId and search both go through as nullable with no default, so the screen must
        // handle either being absent. "folderId" is camel case, unlike the lowercase keys
        // elsewhere, and must match exactly.
        DigitalLibraryDetailScreen(
            backStack
                .b()
                ?.getString("folderId"),
            backStack
                .b()
                ?.getString("search"),
            onBack,
            createRouteGuard(navController, onNavigate),
            createNavigationState(navController),
            null,
            composer,
            0,
            32
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionScreen

internal class QuranRegistrationTypeSelectionRoute(
    private val contextHolder: K,
    private val navigateCallback: (String) -> Boolean,
    private val onComplete: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: m_2,
    ) {
        // Guard and navigation state are rebuilt from contextHolder on each call; onComplete is
        // handed through unchanged.
        QuranRegistrationTypeSelectionScreen(
            onComplete = onComplete,
            guard = createRouteGuard(contextHolder, navigateCallback),
            navigation = createNavigationState(contextHolder),
        )
    }
}

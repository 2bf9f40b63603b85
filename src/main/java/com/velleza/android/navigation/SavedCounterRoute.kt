package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.adhkar.counter.SavedCounterScreen

internal class SavedCounterRoute(
    private val contextHolder: K,
    private val navigateCallback: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: m_2,
    ) {
        // The guard is the only argument, passed positionally; no back-stack arguments are read
        // here.
        SavedCounterScreen(
            createRouteGuard(contextHolder, navigateCallback),
        )
    }
}

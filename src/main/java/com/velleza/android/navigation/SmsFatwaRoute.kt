package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.fatwa.SmsFatwaScreen

internal class SmsFatwaRoute(private val contextHolder: K) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: m_2,
    ) {
        // Reads no back-stack arguments and applies no route guard; only navigation state is
        // passed.
        SmsFatwaScreen(
            navigation = createNavigationState(contextHolder),
        )
    }
}

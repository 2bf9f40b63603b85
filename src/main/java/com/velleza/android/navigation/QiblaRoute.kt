package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.qibla.QiblaScreen

/**
 * No route guard here; only navigation state is built from contextHolder.
 */
internal class QiblaRoute(private val contextHolder: K) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: m_2,
    ) {
        QiblaScreen(navigation = createNavigationState(contextHolder))
    }
}

package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.qurancenter.QuranRegistrationBeneficiaryDetailScreen

/**
 * Unlike the sibling registration routes, onContinue precedes navigateCallback, so positional
 * construction must follow this order.
 */
internal class QuranRegistrationBeneficiaryDetailRoute(
    private val contextHolder: K,
    private val onContinue: (String) -> Unit,
    private val navigateCallback: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: m_2,
    ) {
        QuranRegistrationBeneficiaryDetailScreen(
            onContinue = onContinue,
            guard = createRouteGuard(contextHolder, navigateCallback),
            navigation = createNavigationState(contextHolder),
        )
    }
}

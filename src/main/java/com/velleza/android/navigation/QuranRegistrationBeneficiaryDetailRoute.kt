/*
 * Shows the beneficiary-detail step of Quran registration and reads no route arguments. onContinue
 * becomes the screen's onComposing callback, and a route guard and back navigation are derived
 * from navController.
 */
package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.qurancenter.QuranRegistrationBeneficiaryDetailScreen

/**
 * Unlike the sibling registration routes, onContinue precedes checkRouteDisabled, so positional
 * construction must follow this order.
 */
internal class QuranRegistrationBeneficiaryDetailRoute(
    private val navController: NavHostController,
    private val onContinue: (Any?) -> Unit,
    private val checkRouteDisabled: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The guard and goBack are recreated on each recomposition; only onContinue keeps its
        // identity across calls, because it is held as a field.
        QuranRegistrationBeneficiaryDetailScreen(
            onComposing = onContinue,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController),
        )
    }
}

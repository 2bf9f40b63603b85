/*
 * Shows the Quran registration type selection screen, which takes nothing from the back stack
 * entry. Its callbacks are onComplete plus a route guard and back navigation built from
 * navController.
 */
package com.velleza.android.navigation

import com.velleza.android.ui.base.AppBarState
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionScreen

/**
 * The parameter order matches QuranRegistrationRoute, with checkRouteDisabled before onComplete,
 * so both can be built positionally from the same values.
 */
internal class QuranRegistrationTypeSelectionRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onComplete: (AppBarState) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Guard and navigation state are rebuilt from navController on each call; onComplete is
        // handed through unchanged.
        QuranRegistrationTypeSelectionScreen(
            onComposing = onComplete,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController),
        )
    }
}

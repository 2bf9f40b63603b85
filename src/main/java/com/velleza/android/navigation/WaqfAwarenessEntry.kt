/*
 * Supplies the destination for WaqfAwarenessScreen. It reads nothing from the back stack entry and
 * passes only an onRouteClick callback that createRouteGuard builds from navController and
 * checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.waqf.WaqfAwarenessScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Both constructor values are held only so that invoke can call createRouteGuard each time it
 * runs.
 */
internal class WaqfAwarenessEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // onNavigate is the guarded callback from navController, not the raw checkRouteDisabled.
        WaqfAwarenessScreen(
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}

/*
 * Supplies the destination for AdhkarScreen. It reads no back stack argument and passes only a
 * click callback that createRouteGuard builds from the two constructor values.
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.adhkar.AdhkarScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Both constructor values are used only to build that callback each time invoke runs.
 */
internal class AdhkarEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // Navigation is wrapped by navController's route guard.
        AdhkarScreen(
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}

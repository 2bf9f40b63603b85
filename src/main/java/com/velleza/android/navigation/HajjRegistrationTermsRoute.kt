/*
 * Shows the hajj registration terms screen and reads no route arguments. onAccept becomes the
 * screen's onComposing callback, the back action is built from navController, and route clicks go
 * through a guard combining navController with checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationTermsScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class HajjRegistrationTermsRoute(
    private val navController: NavHostController,
    private val onAccept: (String) -> Unit,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {

    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        // Both navigation values are built anew on each composition.
        HajjRegistrationTermsScreen(
            goBack = createNavigationState(navController),
            onComposing = onAccept,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}

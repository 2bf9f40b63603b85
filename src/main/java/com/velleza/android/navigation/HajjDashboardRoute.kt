package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.dashboard.HajjDashboardScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * The dashboard reads no route arguments. onOpenContract is called by the screen with a nullable
 * String.
 */
internal class HajjDashboardRoute(
    private val contextHolder: ContextHolder,
    private val onOpenContract: (String?) -> Unit,
    private val onRouteBlocked: (Boolean) -> Unit,
) : (AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: AddHajjFamilyMemberValidation,
        composer: Composer,
        p4: Int
    ) {
        // Guard and navigation state are built once per composition and both go to
        // HajjDashboardScreen.
        val routeGuard = createRouteGuard(contextHolder, onRouteBlocked)
        val navigate = createNavigationState(contextHolder)
        HajjDashboardScreen(
            onOpenContract = onOpenContract,
            routeGuard = routeGuard,
            navigate = navigate
        )
    }
}

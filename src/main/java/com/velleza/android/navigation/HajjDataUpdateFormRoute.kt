package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.registration.userform.HajjDataUpdateFormScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

internal class HajjDataUpdateFormRoute(
    private val contextHolder: ContextHolder,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onRouteBlocked: (Boolean) -> Unit,
) : (AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: AddHajjFamilyMemberValidation,
        composer: Composer,
        p4: Int
    ) {
        // The loading flag is cleared on every composition, even when no form follows.
        onLoadingChanged(false)

        val emiratesId = p2.arguments?.getString("emiratesid")

        // Without an emiratesid argument the route draws nothing and has no fallback screen.
        if (emiratesId != null) {
            HajjDataUpdateFormScreen(
                emiratesId = emiratesId,
                navigate = createNavigationState(contextHolder),
                routeGuard = createRouteGuard(contextHolder, onRouteBlocked),
            )
        }
    }
}

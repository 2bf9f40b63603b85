package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationTermsScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Terms step of Hajj registration. onAccept is called by the screen with a nullable String.
 */
internal class HajjRegistrationTermsRoute(
    private val contextHolder: ContextHolder,
    private val onAccept: (String?) -> Unit,
    private val onRouteBlocked: (Boolean) -> Unit,
) : (AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: AddHajjFamilyMemberValidation,
        composer: Composer,
        p4: Int
    ) {
        HajjRegistrationTermsScreen(
            navigate = createNavigationState(contextHolder),
            onAccept = onAccept,
            routeGuard = createRouteGuard(contextHolder, onRouteBlocked),
        )
    }
}

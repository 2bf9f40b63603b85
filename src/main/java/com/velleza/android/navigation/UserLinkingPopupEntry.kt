package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.login.UserLinkingPopupScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for the user-linking popup. Navigation from the popup goes through contextHolder's
 * route guard.
 */
internal class UserLinkingPopupEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // goto falls back to "home" when arguments is null or getString returns null for "goto".
        UserLinkingPopupScreen(
            goto = backStackEntry.arguments?.getString("goto") ?: "home",
            onNavigate = contextHolder.createRouteGuard(navigate),
        )
    }
}

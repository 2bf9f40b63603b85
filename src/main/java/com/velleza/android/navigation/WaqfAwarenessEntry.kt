package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.waqf.WaqfAwarenessScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for waqf awareness. No route arguments are read from backStackEntry.
 */
internal class WaqfAwarenessEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // onNavigate is the guarded callback from contextHolder, not the raw navigate.
        WaqfAwarenessScreen(
            onNavigate = contextHolder.createRouteGuard(navigate),
        )
    }
}

package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.preaching.PreachingScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for preaching. It reads no route arguments, so backStackEntry is not used.
 */
internal class PreachingEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // Navigation passes through contextHolder's route guard rather than calling navigate
        // directly.
        PreachingScreen(
            onNavigate = contextHolder.createRouteGuard(navigate),
        )
    }
}

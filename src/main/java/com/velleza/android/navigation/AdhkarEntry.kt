package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.adhkar.AdhkarScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for the adhkar list. It takes no route arguments.
 */
internal class AdhkarEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // Navigation is wrapped by contextHolder's route guard.
        AdhkarScreen(
            onNavigate = contextHolder.createRouteGuard(navigate),
        )
    }
}

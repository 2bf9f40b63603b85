package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.adhkar.AdhkarDetailScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for one adhkar entry, keyed by "id". Unlike the waqf detail entry, it receives no
 * navigation state.
 */
internal class AdhkarDetailEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // id is null when arguments is null.
        AdhkarDetailScreen(
            id = backStackEntry.arguments?.getInt("id"),
            onNavigate = contextHolder.createRouteGuard(navigate),
        )
    }
}

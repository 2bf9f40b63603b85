package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.waqf.WaqfAwarenessDetailScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for one waqf awareness item, keyed by the integer "id" argument.
 */
internal class WaqfAwarenessDetailEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // id is null only when arguments is null. The screen also gets a navigation state
        // requested from contextHolder on each invoke.
        WaqfAwarenessDetailScreen(
            id = backStackEntry.arguments?.getInt("id"),
            onNavigate = contextHolder.createRouteGuard(navigate),
            navigationState = contextHolder.createNavigationState(),
        )
    }
}

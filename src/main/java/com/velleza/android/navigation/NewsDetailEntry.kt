package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.mediacenter.NewsDetailScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for one news item, selected by its slug string.
 */
internal class NewsDetailEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // slug is null when arguments is null. A navigation state is requested from contextHolder
        // each time invoke runs.
        NewsDetailScreen(
            slug = backStackEntry.arguments?.getString("slug"),
            onNavigate = contextHolder.createRouteGuard(navigate),
            navigationState = contextHolder.createNavigationState(),
        )
    }
}

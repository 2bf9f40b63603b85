package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.mediacenter.AlbumDetailScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for one album, selected by slug. Argument and navigation-state handling match the
 * news detail entry.
 */
internal class AlbumDetailEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // slug is null when arguments is null, and createNavigationState is called on every
        // invoke.
        AlbumDetailScreen(
            slug = backStackEntry.arguments?.getString("slug"),
            onNavigate = contextHolder.createRouteGuard(navigate),
            navigationState = contextHolder.createNavigationState(),
        )
    }
}

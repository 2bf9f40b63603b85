package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.mediacenter.MediaCenterScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for the media center. Navigation goes through contextHolder's route guard.
 */
internal class MediaCenterEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // The tab value is read from the "page" argument, so routes here must supply it under that
        // key.
        MediaCenterScreen(
            tab = backStackEntry.arguments?.getInt("page"),
            onNavigate = contextHolder.createRouteGuard(navigate),
        )
    }
}

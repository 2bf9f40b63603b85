package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.mosquelesson.MosqueLessonScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Route content for mosque lessons. The page value is passed on as read, with no default like the
 * popup's "home".
 */
internal class MosqueLessonEntry(
    private val contextHolder: ContextHolder,
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        // page is null whenever arguments is null.
        MosqueLessonScreen(
            page = backStackEntry.arguments?.getInt("page"),
            onNavigate = contextHolder.createRouteGuard(navigate),
        )
    }
}

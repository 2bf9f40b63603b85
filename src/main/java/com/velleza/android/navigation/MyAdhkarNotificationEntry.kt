package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.adhkar.MyAdhkarNotificationScreen
import state.AddHajjFamilyMemberValidation

/**
 * Like MyAdhkarEntry, this passes navigate straight to the screen. No route guard and no route
 * arguments are involved.
 */
internal class MyAdhkarNotificationEntry(
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        MyAdhkarNotificationScreen(navigate)
    }
}

package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.adhkar.MyAdhkarScreen
import state.AddHajjFamilyMemberValidation

/**
 * Takes no contextHolder, so navigate reaches MyAdhkarScreen directly, without the route guard the
 * other entries apply.
 */
internal class MyAdhkarEntry(
    private val navigate: Function1<String, Unit>,
) : Function4<AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: AddHajjFamilyMemberValidation, composer: Composer, changed: Int) {
        MyAdhkarScreen(navigate)
    }
}

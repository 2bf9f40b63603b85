package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.qurancenter.QuranRegistrationScreen
import com.velleza.android.ui.qurancenter.RegistrationType

internal class QuranRegistrationRoute(
    private val contextHolder: K,
    private val navigateCallback: (String) -> Boolean,
    private val onComplete: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: m_2,
    ) {
        val registrationType = backStackEntry.b()?.getString("registrationtype")
        val emiratesId = backStackEntry.b()?.getString("emiratesId")
        // A non-null type string must equal a RegistrationType constant name exactly, since
        // valueOf throws on anything else; an absent type reaches the screen as null.
        QuranRegistrationScreen(
            registrationType = registrationType?.let { RegistrationType.valueOf(it) },
            emiratesId = emiratesId,
            onComplete = onComplete,
            guard = createRouteGuard(contextHolder, navigateCallback),
            navigation = createNavigationState(contextHolder),
        )
    }
}

package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.login.UaePassLoginScreen

internal class UaePassLoginRoute(
    private val contextHolder: K,
    private val onLoginStateChange: (Boolean) -> Unit,
    private val navigateCallback: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: m_2,
    ) {
        var target = backStackEntry.b()?.getString("goto")
        // Runs on every composition of this route, before the screen, so login state is reported
        // false each time it is shown or recomposed.
        onLoginStateChange(false)
        // Without an explicit target the login continues to the home route.
        if (target == null) {
            target = "home"
        }

        UaePassLoginScreen(
            target = target,
            guard = createRouteGuard(contextHolder, navigateCallback),
            navigation = createNavigationState(contextHolder),
        )
    }
}

package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.khutba.KhutbaScreen

internal class KhutbaRoute(
    private val contextHolder: K,
    private val navigateCallback: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: m_2,
    ) {
        // page is null when b() returns null; otherwise getInt decides the value for a missing
        // key.
        val page = backStackEntry.b()?.getInt("page")
        KhutbaScreen(page, createRouteGuard(contextHolder, navigateCallback))
    }
}

package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.khutba.KhutbaScreen

internal class KhutbaRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // page is null when arguments is null; otherwise getInt decides the value for a missing
        // key.
        val page = backStackEntry.arguments?.getInt("page")
        KhutbaScreen(page, createRouteGuard(navController, checkRouteDisabled))
    }
}

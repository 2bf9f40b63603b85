/*
 * Renders no UI. It builds a HomeNavigationCoroutine from the current Android context,
 * navController and checkRouteDisabled. When the destination is composed, a LaunchedEffect calls
 * the coroutine's invokeSuspend with Unit.
 */
package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

internal class ContextLaunchedEffectRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val context = LocalContext.current
        // The remembered instance is reused across recompositions as long as the context,
        // navController and checkRouteDisabled stay the same.
        val coroutine = remember(context, navController, checkRouteDisabled) { HomeNavigationCoroutine(context, navController, checkRouteDisabled, null) }
        // Runs once when the destination enters the composition.
        LaunchedEffect(Unit) { coroutine.invokeSuspend(Unit) }
    }
}

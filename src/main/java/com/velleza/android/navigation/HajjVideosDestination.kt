/*
 * Places HajjVideosScreen at its navigation route and sends route clicks to a guard built from
 * checkRouteDisabled and navController.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjservices.hajjvideos.HajjVideosScreen

/**
 * onNavigate reaches the screen unchanged as onComposing, and a fresh guard is created on every
 * composition because nothing remembers it.
 */
@Composable
internal fun HajjVideosDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean,
    onNavigate: (String) -> Unit,
): Unit = HajjVideosScreen(
    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
    onComposing = onNavigate,
)

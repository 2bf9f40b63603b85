package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjservices.awareness.HajjAwarenessScreen

/**
 * Uses the same parameter list as the other destinations here. Navigation requests go to
 * onNavigate unchanged, and the guard is built from navController and checkRouteDisabled.
 */
@Composable
internal fun HajjAwarenessDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean,
    onNavigate: (Any?) -> Unit,
): Unit = HajjAwarenessScreen(
    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
    onComposing = onNavigate,
)

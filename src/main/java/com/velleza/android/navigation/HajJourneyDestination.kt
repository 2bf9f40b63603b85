/*
 * Hosts HajJourneyScreen as a navigation destination, handing it a guard built from navController
 * and checkRouteDisabled and passing onNavigate through as onComposing.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjservices.hajjourney.HajJourneyScreen

/**
 * The String? parameter lets the screen report null through onComposing, so callers must accept
 * it.
 */
@Composable
internal fun HajJourneyDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean,
    onNavigate: (String?) -> Unit,
): Unit = HajJourneyScreen(
    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
    onComposing = onNavigate,
)

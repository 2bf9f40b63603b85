/*
 * Connects the flight destination to FlightScreen, passing it a route guard and forwarding the
 * screen's composition callback.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjservices.flight.FlightScreen

/**
 * Route clicks go to a guard made from navController and checkRouteDisabled on each composition,
 * and onComposing receives onNavigate itself rather than a wrapper.
 */
@Composable
internal fun FlightDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean,
    onNavigate: (String) -> Unit,
): Unit = FlightScreen(
    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
    onComposing = onNavigate,
)

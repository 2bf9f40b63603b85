package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjservices.accommodation.AccommodationScreen

/**
 * Each composition builds a new guard from navController and checkRouteDisabled, because nothing here
 * caches it across recompositions.
 */
@Composable
internal fun AccommodationDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean,
    onNavigate: (String) -> Unit,
): Unit = AccommodationScreen(
    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
    onComposing = onNavigate,
)

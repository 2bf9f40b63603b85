package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.hajjservices.hajjclinic.HajjClinicScreen

/**
 * The clinic screen reads nothing from backStackEntry. Only the guard built from navController and
 * checkRouteDisabled, plus onNavigate, reach it.
 */
@Composable
internal fun HajjClinicDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean,
    onNavigate: (AppBarState) -> Unit,
): Unit = HajjClinicScreen(
    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
    onComposing = onNavigate,
)

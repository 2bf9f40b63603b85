/*
 * Shows HajjFeedbackScreen for its route and uses the entry's arguments to decide whether the
 * customer pulse appears.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjservices.hajjfeedback.HajjFeedbackScreen

/**
 * If there is no arguments bundle, the flag is true. If a bundle exists but lacks the
 * showCustomerPulse key, Bundle.getBoolean returns false instead.
 */
@Composable
internal fun HajjFeedbackDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean,
    onNavigate: (String) -> Unit,
): Unit = HajjFeedbackScreen(
    showCustomerPulse = backStackEntry.arguments?.getBoolean("showCustomerPulse") ?: true,
    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
    onComposing = onNavigate,
)

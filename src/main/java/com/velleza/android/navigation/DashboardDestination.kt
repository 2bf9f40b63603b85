/*
 * Draws the dashboard for a back-stack entry without reading route arguments. onContent and
 * showStatusInquirySheet go to the screen unchanged, and its navigation goes through a route guard
 * built from navController and checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.dashboard.DashboardScreen

internal class DashboardDestination(
	private val navController: NavHostController,
	private val onContent: (@Composable () -> Unit) -> Unit,
	private val showStatusInquirySheet: (Boolean) -> Unit,
	private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		DashboardScreen(
			onContent = onContent,
			showStatusInquirySheet = showStatusInquirySheet,
			onNavigate = createRouteGuard(navController, checkRouteDisabled),
		)
	}
}

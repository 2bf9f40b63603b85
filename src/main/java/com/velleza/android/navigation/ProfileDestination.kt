/*
 * Graph entry for the profile screen. It turns off drawer gestures, then shows the screen with
 * onNavigateBack passed through unchanged and a route guard built from checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.dashboard.profile.ProfileScreen

internal class ProfileDestination(
	private val navController: NavHostController,
	private val drawerGesturesEnabled: (Boolean) -> Unit,
	private val onNavigateBack: (String) -> Unit,
	private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		// This runs on every invoke, always with false, before the screen composes.
		drawerGesturesEnabled.invoke(false)
		ProfileScreen(
			onNavigateBack = onNavigateBack,
			onNavigate = createRouteGuard(navController, checkRouteDisabled),
		)
	}
}

package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.dashboard.profile.ProfileScreen

internal class ProfileDestination(
	private val navController: NavHostController,
	private val booleanCallback: (Boolean) -> Unit,
	private val navigateToEditProfile: (String) -> Unit,
	private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		booleanCallback.invoke(false)
		ProfileScreen(
			onNavigateBack = navigateToEditProfile,
			onNavigate = createRouteGuard(navController, checkRouteDisabled),
		)
	}
}

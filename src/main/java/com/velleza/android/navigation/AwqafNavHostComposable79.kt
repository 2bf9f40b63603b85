package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.dashboard.DashboardScreen

internal class AwqafNavHostComposable79(
	private val contextHolder: NavHostController,
	private val navigateToEditProfile: (String) -> Unit,
	private val navigateToProfileAsTab: (String) -> Unit,
	private val routeCallback: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		DashboardScreen(
			navigateToEditProfile = navigateToEditProfile,
			navigateToProfileAsTab = navigateToProfileAsTab,
			navigation = createRouteGuard(contextHolder, routeCallback),
		)
	}
}

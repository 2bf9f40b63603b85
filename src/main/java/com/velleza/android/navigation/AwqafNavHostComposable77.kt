package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import f8.l_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.dashboard.profile.ProfileScreen

internal class AwqafNavHostComposable77(
	private val contextHolder: NavHostController,
	private val booleanCallback: l_2,
	private val navigateToEditProfile: l_2,
	private val routeCallback: l_2,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		booleanCallback.invoke(false)
		ProfileScreen(
			navigateToEditProfile = navigateToEditProfile,
			navigation = createRouteGuard(contextHolder, routeCallback),
		)
	}
}

package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.about.AboutScreen

internal class AwqafNavHostComposable65(
	private val contextHolder: NavHostController,
	private val routeCallback: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		AboutScreen(
			pageInfo = backStackEntry.argumentBundle()?.getInt("page") ?: 0,
			navigation = createRouteGuard(contextHolder, routeCallback),
		)
	}
}

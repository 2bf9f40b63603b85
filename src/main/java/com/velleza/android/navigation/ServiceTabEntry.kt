/*
 * Graph entry for the service tabs. It opens at the page given by "serviceid" and passes a route
 * guard.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.services.ServiceTabScreen

internal class ServiceTabEntry(
	private val navController: NavHostController,
	private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		// Unlike the details entry, "serviceid" is read here as an Int. A missing key or a missing
		// bundle both give page 0.
		ServiceTabScreen(
			initialPage = backStackEntry.arguments?.getInt("serviceid") ?: 0,
			onRouteClick = createRouteGuard(navController, checkRouteDisabled),
		)
	}
}

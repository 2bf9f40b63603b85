/*
 * Graph entry for one service's details. It reads "serviceid" as a Long and passes a route guard
 * for onward navigation.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.services.ServiceDetailScreen

internal class ServiceDetailsEntry(
	private val navController: NavHostController,
	private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		// A missing "serviceid" key reads as 0, so the id is null only when there is no arguments
		// bundle at all.
		ServiceDetailScreen(
			id = backStackEntry.arguments?.getLong("serviceid"),
			onRouteClick = createRouteGuard(navController, checkRouteDisabled),
		)
	}
}

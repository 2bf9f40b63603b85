/*
 * Graph entry for the my-places screen. It reads no route arguments and gives the screen a
 * callback from createNavigationState as onLocationCancelled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajj.MyPlacesScreen

internal class MyPlacesDestination(
	private val navController: NavHostController,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		// The callback is built again from the controller on every invoke.
		MyPlacesScreen(
			onLocationCancelled = createNavigationState(navController),
		)
	}
}

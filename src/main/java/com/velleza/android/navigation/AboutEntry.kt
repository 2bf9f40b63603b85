/*
 * Draws the About screen for a back-stack entry, handing it a route guard built from navController
 * and checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.about.AboutScreen

@OptIn(ExperimentalFoundationApi::class)
internal class AboutEntry(
	private val navController: NavHostController,
	private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		// The fallback to 0 applies only when the arguments bundle is null. A bundle without
		// "page" also gives 0 from getInt.
		AboutScreen(
			initialPage = backStackEntry.arguments?.getInt("page") ?: 0,
			onRouteClick = createRouteGuard(navController, checkRouteDisabled),
		)
	}
}

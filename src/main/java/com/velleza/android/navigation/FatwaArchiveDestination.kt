/*
 * Shows the fatwa archive list. It passes a route guard built from navController and
 * checkRouteDisabled as the screen's navigation, passes onBackClick unchanged, and reads no route
 * arguments.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.fatwa.FatwaArchiveScreen

internal class FatwaArchiveDestination(
	private val navController: NavHostController,
	private val checkRouteDisabled: (String) -> Boolean,
	private val onBackClick: (String) -> Unit,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		FatwaArchiveScreen(
			navigation = createRouteGuard(navController, checkRouteDisabled),
			onBackClick = onBackClick,
		)
	}
}

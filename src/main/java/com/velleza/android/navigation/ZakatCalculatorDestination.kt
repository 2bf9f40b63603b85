/*
 * Graph entry for the zakat calculator. It opens at the index given by the "page" argument and
 * passes a route guard for onward navigation.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.zakat.ZakatCalculatorScreen

internal class ZakatCalculatorDestination(
	private val navController: NavHostController,
	private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		// A missing "page" key or a missing bundle both give index 0.
		ZakatCalculatorScreen(
			index = backStackEntry.arguments?.getInt("page") ?: 0,
			onRouteClick = createRouteGuard(navController, checkRouteDisabled),
		)
	}
}

/*
 * Shows the contact and support screen with a route guard built from navController and
 * checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.contact.ContactAndSupportScreen

internal class ContactAndSupportDestination(
	private val navController: NavHostController,
	private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		// initialTab is null only when the arguments bundle is missing. A bundle without "page"
		// still gives 0 from getInt.
		ContactAndSupportScreen(
			initialTab = backStackEntry.arguments?.getInt("page"),
			onRouteClick = createRouteGuard(navController, checkRouteDisabled),
		)
	}
}

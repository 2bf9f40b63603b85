/*
 * Shows the ask-for-fatwa screen for a back-stack entry. It reads no route arguments and gives the
 * screen a navigation state built from navController as its goBack.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.fatwa.AskForFatwaScreen

internal class AskForFatwaDestination(
	private val navController: NavHostController,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		AskForFatwaScreen(
			goBack = createNavigationState(navController),
		)
	}
}

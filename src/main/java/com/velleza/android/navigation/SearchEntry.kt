/*
 * Graph entry for search. It gets a SearchViewModel through hiltViewModel and hands that same
 * model to the screen and to each click action.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.velleza.android.ui.base.ClickActionRunnable
import com.velleza.android.ui.search.SearchScreen
import com.velleza.android.ui.search.SearchViewModel

internal class SearchEntry(
	private val navController: NavHostController,
	private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		val model: SearchViewModel = hiltViewModel()
		// Each click builds a new ClickActionRunnable from the clicked item, a fresh route guard
		// and the shared model, then runs it at once.
		SearchScreen(
			onSearchItemClick = { ClickActionRunnable(it, createRouteGuard(navController, checkRouteDisabled), model).invoke() },
			model = model,
		)
	}
}

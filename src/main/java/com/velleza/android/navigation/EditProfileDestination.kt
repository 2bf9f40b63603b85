/*
 * Shows the edit-profile screen and hands it onBackClick as onNavigateBack. It reads no route
 * arguments and holds no navController of its own.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.dashboard.profile.EditProfileScreen

internal class EditProfileDestination(
	private val onBackClick: (@Composable () -> Unit) -> Unit,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		EditProfileScreen(
			onNavigateBack = onBackClick,
		)
	}
}

package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import f8.ValueCallback2
import state.AddHajjFamilyMemberValidation
import state.ContextHolder
import com.velleza.android.ui.hajj.MyPlacesScreen

internal class AwqafNavHostComposable63(
	private val contextHolder: ContextHolder,
) : ValueCallback2 {
	/**
	 * 43: Forward navigation goes through createRouteGuard with routeCallback. Back presses skip
	 * it and call onBackClick directly.
	 */
	@Composable
	override fun invoke(
		scope: androidx.compose.animation.i_2,
		backStackEntry: AddHajjFamilyMemberValidation,
	) {
		MyPlacesScreen(
			navigation = createNavigationState(contextHolder),
		)
	}
}

package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import f8.l_2
import f8.ValueCallback2
import state.AddHajjFamilyMemberValidation
import state.ContextHolder
import com.velleza.android.ui.fatwa.FatwaArchiveScreen

internal class AwqafNavHostComposable61(
	private val contextHolder: ContextHolder,
	private val routeCallback: l_2,
	private val onBackClick: l_2,
) : ValueCallback2 {
	@Composable
	override fun invoke(
		scope: androidx.compose.animation.i_2,
		backStackEntry: AddHajjFamilyMemberValidation,
	) {
		FatwaArchiveScreen(
			navigation = createRouteGuard(contextHolder, routeCallback),
			onBackClick = onBackClick,
		)
	}
}

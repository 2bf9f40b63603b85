package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import f8.ValueCallback2
import state.AddHajjFamilyMemberValidation
import state.ContextHolder
import com.velleza.android.ui.fatwa.AskForFatwaScreen

internal class AwqafNavHostComposable60(
	private val contextHolder: ContextHolder,
) : ValueCallback2 {
	@Composable
	override fun invoke(
		scope: androidx.compose.animation.i_2,
		backStackEntry: AddHajjFamilyMemberValidation,
	) {
		AskForFatwaScreen(
			navigation = createNavigationState(contextHolder),
		)
	}
}

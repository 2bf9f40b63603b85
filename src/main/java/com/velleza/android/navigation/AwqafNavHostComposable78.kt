package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import f8.l_2
import f8.ValueCallback2
import state.AddHajjFamilyMemberValidation
import com.velleza.android.ui.dashboard.profile.EditProfileScreen

internal class AwqafNavHostComposable78(
	private val onBackClick: l_2,
) : ValueCallback2 {
	@Composable
	override fun invoke(
		scope: androidx.compose.animation.i_2,
		backStackEntry: AddHajjFamilyMemberValidation,
	) {
		EditProfileScreen(
			onBackClick = onBackClick,
		)
	}
}

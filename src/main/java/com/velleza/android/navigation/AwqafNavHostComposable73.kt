package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import f8.l_2
import f8.ValueCallback2
import state.AddHajjFamilyMemberValidation
import state.ContextHolder
import com.velleza.android.ui.services.ServiceDetailScreen

internal class AwqafNavHostComposable73(
	private val contextHolder: ContextHolder,
	private val routeCallback: l_2,
) : ValueCallback2 {
	@Composable
	override fun invoke(
		scope: androidx.compose.animation.i_2,
		backStackEntry: AddHajjFamilyMemberValidation,
	) {
		ServiceDetailScreen(
			serviceId = backStackEntry.argumentBundle()?.getLong("serviceid"),
			navigation = createRouteGuard(contextHolder, routeCallback),
		)
	}
}

package com.velleza.android.ui.login

import android.content.Context
import android.webkit.CookieManager
import com.velleza.android.ui.adhkar.counter.MultiActionLambda

suspend fun UaePassViewModel.clearCookiesAndLogin(
		uaePassToken: String,
		goToRoute: String,
		onDone: (String) -> Unit,
		appState: String,
		context: Context
) {
	CookieManager.getInstance().removeAllCookies { }
	// The mode 0 handler shows the localized message, then routes to logout with `goto` set to
	// goToRoute.
	val multiAction = MultiActionLambda(onDone, appState, goToRoute)
	login(
		uaePassToken,
		goToRoute,
		multiAction,
		LoginActionHandler(
			context,
			onDone,
			goToRoute,
			0
		)
	)
}

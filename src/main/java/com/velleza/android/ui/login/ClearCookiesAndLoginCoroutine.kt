/*
 * Clears the WebView cookies, then calls login with a callback that routes to the user-linking
 * popup and a mode-0 LoginActionHandler.
 */
package com.velleza.android.ui.login

import android.content.Context
import android.webkit.CookieManager

suspend fun UaePassViewModel.clearCookiesAndLogin(
		uaePassToken: String,
		goToRoute: String,
		onDone: (String) -> Unit,
		appState: String,
		context: Context
) {
	// Cookie removal runs asynchronously, and login is called without waiting for the empty
	// completion callback.
	CookieManager.getInstance().removeAllCookies { }
	val multiAction: (Any?) -> Any? = { onDone("userlinkingpopup?goto=$appState") }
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

/*
 * Its only work is calling the SSO use case's logout.
 */
package com.velleza.android.ui.login

suspend fun UaePassViewModel.loadUser() {
	ssoAuthUseCase.logout()
}

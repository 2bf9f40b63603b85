package com.velleza.android.ui.login

suspend fun UaePassViewModel.refreshData() {
	// Delegates entirely to the store's saveUserInfo, passing null, which clears the saved user.
	uaePassUseCase.store.saveUserInfo(null)
}

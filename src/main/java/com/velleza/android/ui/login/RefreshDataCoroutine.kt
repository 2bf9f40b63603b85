package com.velleza.android.ui.login

suspend fun UaePassViewModel.refreshData() {
	// Delegates entirely to `flowSource.refresh`, passing null.
	uaePassUseCase.flowSource.refresh(null)
}

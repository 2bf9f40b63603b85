package com.velleza.android.ui.hajj.registration.userform

/**
 * Loads the nationality options through the view model.
 */
internal suspend fun formDataSyncCoroutine(viewModel: HajjRegistrationViewModel) {
    viewModel.loadMasterData()
}

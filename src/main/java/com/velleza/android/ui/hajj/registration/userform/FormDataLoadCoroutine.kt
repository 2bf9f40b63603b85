package com.velleza.android.ui.hajj.registration.userform

/**
 * Loads the previous-Hajj year options for the form through the view model.
 */
internal suspend fun formDataLoadCoroutine(viewModel: HajjRegistrationViewModel) {
    viewModel.loadHajjBeforeYears()
}

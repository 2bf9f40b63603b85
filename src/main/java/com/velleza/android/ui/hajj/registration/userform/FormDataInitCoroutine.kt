package com.velleza.android.ui.hajj.registration.userform

/**
 * Suspends until the view model's salary-range load returns and does nothing else.
 */
internal suspend fun formDataInitCoroutine(viewModel: HajjRegistrationViewModel) {
    viewModel.loadSalaryRanges()
}

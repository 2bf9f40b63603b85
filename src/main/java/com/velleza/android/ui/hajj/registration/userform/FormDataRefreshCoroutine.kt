/*
 * Suspends on the view model's madhab load and does nothing beyond that call.
 */
package com.velleza.android.ui.hajj.registration.userform

internal suspend fun formDataRefreshCoroutine(viewModel: HajjRegistrationViewModel) {
    viewModel.loadMadhabs()
}

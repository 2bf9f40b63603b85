/*
 * A null query does nothing; otherwise the registration is updated before uploading is set to
 * true.
 */
package com.velleza.android.ui.hajj.registration.userform

internal suspend fun searchCoroutine(viewModel: HajjRegistrationViewModel, query: String?) {
    query?.let {
        viewModel.updateRegistration(it)
        viewModel.uploading.value = true
    }
}

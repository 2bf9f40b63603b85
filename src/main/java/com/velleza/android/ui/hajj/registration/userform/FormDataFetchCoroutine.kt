/*
 * Suspends while the view model loads the relation options, adding no logic of its own.
 */
package com.velleza.android.ui.hajj.registration.userform

internal suspend fun formDataFetchCoroutine(viewModel: HajjRegistrationViewModel) {
    viewModel.loadRelations()
}

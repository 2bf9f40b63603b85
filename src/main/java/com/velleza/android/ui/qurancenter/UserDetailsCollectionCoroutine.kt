/*
 * Collects the user-details stream and reloads registered beneficiaries on every emission,
 * suspending until the stream completes or is cancelled.
 */
package com.velleza.android.ui.qurancenter

import kotlinx.coroutines.CoroutineScope

class UserDetailsCollectionCoroutine(private val viewModel: QuranRegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ssoAuthUseCase.observeUserDetails().collect(RegisteredBeneficiariesCollector(viewModel))
    }
}

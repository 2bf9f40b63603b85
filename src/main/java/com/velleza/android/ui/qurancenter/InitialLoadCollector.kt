package com.velleza.android.ui.qurancenter

class InitialLoadCollector(
    private val viewModel: QuranRegistrationViewModel,
) {

    suspend fun load() {
        viewModel.loadAreas()
        viewModel.checkAvailability()
        // Suspends here, filling the form for each emitted user details.
        viewModel.ssoAuthUseCase.observeUserDetails().collect(UserDetailsCollector2(viewModel))
    }
}

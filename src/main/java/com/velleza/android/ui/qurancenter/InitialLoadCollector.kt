package com.velleza.android.ui.qurancenter

class InitialLoadCollector(
    private val viewModel: QuranRegistrationViewModel,
    private val emiratesId: String? = null,
) {

    suspend fun load() {
        viewModel.loadNationalities()
        viewModel.checkAvailability()
        // The check resets the form when registration is open, so the route's beneficiary Emirates
        // ID is applied after it, before the details below are filled for that beneficiary.
        if (emiratesId != null) viewModel.formState.beneficiaryEmiratesId.value = emiratesId
        // Suspends here, filling the form for each emitted user details.
        viewModel.ssoAuthUseCase.observeUserDetails().collect(UserDetailsFormFiller(viewModel))
    }
}

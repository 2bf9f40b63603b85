package com.velleza.android.ui.hajj.registration.userform

suspend fun checkRegistrationSuspend(viewModel: HajjRegistrationViewModel, event: RegistrationFormEvent) {
    // The cast throws ClassCastException for any event other than RelationIdChanged.
    val digits = (event as RelationIdChanged).value
    viewModel.lookupRelative(digits)
}

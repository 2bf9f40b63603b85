package com.velleza.android.ui.hajj.registration.userform

suspend fun checkRegistrationSuspend(viewModel: HajjRegistrationViewModel, event: RegistrationFormEvent) {
    // The cast throws ClassCastException for any event other than DigitsValueChanged.
    val digits = (event as DigitsValueChanged).value
    viewModel.lookupRelative(digits)
}

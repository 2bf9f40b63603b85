package com.velleza.android.ui.hajj.registration.userform

/**
 * A select field's input is carried as a plain String, the same as text and date fields.
 */
class SelectFieldState(val value: String) : RegistrationFormEvent() {

}

package com.velleza.android.ui.hajj.registration.userform

/**
 * Registration form event that holds a text field's input as a read-only String.
 */
class TextFieldState(val value: String) : RegistrationFormEvent() {
}

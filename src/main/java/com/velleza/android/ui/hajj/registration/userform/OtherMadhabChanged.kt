package com.velleza.android.ui.hajj.registration.userform

/**
 * The other madhab's text is carried as a plain String.
 */
class OtherMadhabChanged(val value: String) : RegistrationFormEvent() {

}

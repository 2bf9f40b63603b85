package com.velleza.android.ui.hajj.registration.userform

/**
 * The passport number is kept as a String, with no parsing or format check here.
 */
class PassportNumberChanged(val value: String) : RegistrationFormEvent() {

}

package com.velleza.android.ui.hajj.registration.userform

/**
 * The date input is kept as a String, with no parsing or format check here.
 */
class DateFieldState(val value: String) : RegistrationFormEvent() {

}

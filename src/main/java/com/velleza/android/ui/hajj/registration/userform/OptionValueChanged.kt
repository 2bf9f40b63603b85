package com.velleza.android.ui.hajj.registration.userform

/**
 * Registration form event carrying the chosen option's value as input.
 */
class OptionValueChanged(
    val value: String
) : RegistrationFormEvent()

package com.velleza.android.ui.hajj.registration.userform

/**
 * Registration form event carrying the email's new text as input.
 */
class EmailChanged(
    val value: String
) : RegistrationFormEvent()

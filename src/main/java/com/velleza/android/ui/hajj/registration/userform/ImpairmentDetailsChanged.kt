package com.velleza.android.ui.hajj.registration.userform

/**
 * Registration form event carrying the impairment details' new text.
 */
class ImpairmentDetailsChanged(
    val value: String
) : RegistrationFormEvent()

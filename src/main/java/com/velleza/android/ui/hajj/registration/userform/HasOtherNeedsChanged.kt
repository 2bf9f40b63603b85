package com.velleza.android.ui.hajj.registration.userform

/**
 * Registration form event for the other-needs flag.
 */
class HasOtherNeedsChanged(
    val value: Boolean
) : RegistrationFormEvent()

/*
 * Registration form event carrying the changed other-phone value as text.
 */
package com.velleza.android.ui.hajj.registration.userform

class OtherPhoneChanged(
    val value: String
) : RegistrationFormEvent()

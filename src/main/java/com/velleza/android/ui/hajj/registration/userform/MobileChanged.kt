/*
 * Registration form event that carries a changed mobile value as a string.
 */
package com.velleza.android.ui.hajj.registration.userform

class MobileChanged(val value: String) : RegistrationFormEvent() {
}

/*
 * Registration form event carrying the changed relation ID value as text.
 */
package com.velleza.android.ui.hajj.registration.userform

class RelationIdChanged(
    val value: String
) : RegistrationFormEvent()

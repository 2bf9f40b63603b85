/*
 * Login UI event carrying new password text; blank text sets a password-required error.
 */
package com.velleza.android.ui.hajjoperator.login

class PasswordChanged(val value: String) : LoginUiEvent()

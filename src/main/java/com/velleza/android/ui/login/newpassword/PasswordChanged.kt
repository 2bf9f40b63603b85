/*
 * Event carrying the edited password text, sent by the input handler for type 1.
 */
package com.velleza.android.ui.login.newpassword

class PasswordChanged(val value: String) : NewPasswordConstants()

/*
 * Event carrying the edited OTP text, sent by the input handler for type 0.
 */
package com.velleza.android.ui.login.newpassword

class OtpChanged(val value: String) : NewPasswordConstants()

/*
 * Event carrying the email text as typed, queued for debounced validation.
 */
package com.velleza.android.ui.login.corporate.otpLinking

class EmailChanged(val input: String) : OtpLinkingConstants()

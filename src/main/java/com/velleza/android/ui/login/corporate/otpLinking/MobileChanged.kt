/*
 * Event carrying the mobile text as typed, queued for debounced validation.
 */
package com.velleza.android.ui.login.corporate.otpLinking

class MobileChanged(val input: String) : OtpLinkingConstants()

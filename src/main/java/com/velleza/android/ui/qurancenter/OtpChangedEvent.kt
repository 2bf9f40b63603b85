package com.velleza.android.ui.qurancenter

/**
 * Event carrying the raw text entered for the OTP.
 */
class OtpChangedEvent(val input: String): QuranRegistrationEvent()

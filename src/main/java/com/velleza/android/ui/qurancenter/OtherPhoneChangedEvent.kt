package com.velleza.android.ui.qurancenter

/**
 * Event carrying the raw text entered for the other phone number.
 */
class OtherPhoneChangedEvent(val input: String): QuranRegistrationEvent()

package com.velleza.android.ui.qurancenter

/**
 * Event carrying the raw text entered for the first input.
 */
class FirstInputEvent(val input: String): QuranRegistrationEvent()

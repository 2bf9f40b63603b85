package com.velleza.android.ui.qurancenter

/**
 * Event carrying the raw text entered for the second input.
 */
class SecondInputEvent(val input: String): QuranRegistrationEvent()

package com.velleza.android.ui.qurancenter

/**
 * Event carrying the raw text entered for the other special case.
 */
class OtherSpecialCaseChangedEvent(val input: String): QuranRegistrationEvent()

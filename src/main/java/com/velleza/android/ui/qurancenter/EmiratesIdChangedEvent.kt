package com.velleza.android.ui.qurancenter

/**
 * The Emirates ID as typed; the input string is stored exactly as passed.
 */
class EmiratesIdChangedEvent(val input: String) : QuranRegistrationEvent()

package com.velleza.android.ui.qurancenter

/**
 * Go event; the input string is stored exactly as passed.
 */
class GoAction(val input: String) : QuranRegistrationEvent()

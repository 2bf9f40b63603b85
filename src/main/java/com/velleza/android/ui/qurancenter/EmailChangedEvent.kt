package com.velleza.android.ui.qurancenter

/**
 * The email as typed, carried unchanged, with no checks.
 */
class EmailChangedEvent(val input: String) : QuranRegistrationEvent()

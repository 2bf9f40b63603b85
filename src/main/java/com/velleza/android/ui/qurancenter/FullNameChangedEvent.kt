package com.velleza.android.ui.qurancenter

/**
 * The full name as typed, carried as is, unvalidated.
 */
class FullNameChangedEvent(val input: String) : QuranRegistrationEvent()

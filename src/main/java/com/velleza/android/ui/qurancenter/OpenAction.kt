package com.velleza.android.ui.qurancenter

/**
 * Open event carrying its input string as is, unvalidated.
 */
class OpenAction(val input: String) : QuranRegistrationEvent()

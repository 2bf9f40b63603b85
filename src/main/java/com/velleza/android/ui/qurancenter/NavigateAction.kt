package com.velleza.android.ui.qurancenter

/**
 * Navigate event; its input string is kept without any trimming or checks.
 */
class NavigateAction(val input: String) : QuranRegistrationEvent()

package com.velleza.android.ui.qurancenter

/**
 * Filter event that carries its input string unchanged, with no checks.
 */
class FilterAction(val input: String) : QuranRegistrationEvent()

package com.velleza.android.ui.qurancenter

/**
 * Event holding the raw input string as given; nothing is validated here.
 */
class InputAction(val input: String) : QuranRegistrationEvent()

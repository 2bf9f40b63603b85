package com.velleza.android.ui.qurancenter

/**
 * Event carrying the raw text entered for the third input.
 */
class ThirdInputEvent(val input: String): QuranRegistrationEvent()

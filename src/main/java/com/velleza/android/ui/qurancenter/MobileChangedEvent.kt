package com.velleza.android.ui.qurancenter

/**
 * The mobile number as typed; kept without any trimming or checks.
 */
class MobileChangedEvent(val input: String) : QuranRegistrationEvent()

package com.velleza.android.ui.qurancenter

/**
 * The beneficiary's Emirates ID as typed; nothing is validated here.
 */
class BeneficiaryEmiratesIdChangedEvent(val input: String) : QuranRegistrationEvent()

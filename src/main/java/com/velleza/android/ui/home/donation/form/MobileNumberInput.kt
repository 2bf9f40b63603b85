/*
 * Channel message carrying the mobile-number field's latest text for validation.
 */
package com.velleza.android.ui.home.donation.form

class MobileNumberInput(val input: String) : DonationFormBase()

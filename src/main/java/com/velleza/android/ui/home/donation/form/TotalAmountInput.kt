/*
 * Channel message carrying the amount field's latest text for validation.
 */
package com.velleza.android.ui.home.donation.form

class TotalAmountInput(val input: String) : DonationFormBase()

/*
 * Channel message carrying the full-name field's latest text for validation.
 */
package com.velleza.android.ui.home.donation.form

class FullNameInput(val input: String) : DonationFormBase()

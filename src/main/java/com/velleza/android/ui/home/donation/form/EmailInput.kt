/*
 * Channel message carrying the email field's latest text for validation.
 */
package com.velleza.android.ui.home.donation.form

class EmailInput(val input: String) : DonationFormBase()

/*
 * Abstract base with no members, declaring no state or behaviour of its own.
 */
package com.velleza.android.ui.home.donation.form;

public abstract class DonationFormBase {
}

/*
 * Defines the DONATION_PAYMENT route constant, built from the pattern donationpayment?url={url}
 * with a braced url placeholder in the query part, and gives the class equality based only on its
 * type.
 */
package com.velleza.android;

/**
 * DONATION_PAYMENT entry: donationpayment?url={url}.
 */
public final class DonationPaymentRoute extends Route {
    public static final DonationPaymentRoute DONATION_PAYMENT = new DonationPaymentRoute(
            "donationpayment?url={url}", 2131886961, false);

    public DonationPaymentRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances compare equal whatever their constructor arguments, and null fails the
        // instanceof test, so hashCode returns a shared constant.
        return obj instanceof DonationPaymentRoute;
    }

    @Override
    public int hashCode() {
        return -367614985;
    }

    @Override
    public String toString() {
        return "DonationPayment";
    }
}

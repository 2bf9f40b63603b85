/*
 * Defines the PAYMENT_HISTORY route constant on the pattern paymenthistory, passing false as the
 * final argument, and gives the class equality by type only.
 */
package com.velleza.android;

/**
 * PAYMENT_HISTORY entry: paymenthistory.
 */
public final class PaymentHistoryRoute extends Route {
    public static final PaymentHistoryRoute PAYMENT_HISTORY = new PaymentHistoryRoute(
            "paymenthistory", 2131886962, false);

    public PaymentHistoryRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PaymentHistoryRoute;
    }

    @Override
    public int hashCode() {
        // A constant hash is required because equals counts every PaymentHistoryRoute as equal,
        // whatever arguments built it.
        return -250534549;
    }

    @Override
    public String toString() {
        return "PaymentHistory";
    }
}

/*
 * Keeps a single route instance whose pattern adds an otpRequestId placeholder to the email,
 * servicecode and goto ones; it reuses the corporate OTP linking title and requires no login.
 */
package com.velleza.android;

public final class CorporateValidateOtpRoute extends Route {
    public static final CorporateValidateOtpRoute instance = new CorporateValidateOtpRoute(
            "corporate-validate-otp?email={email}&otpRequestId={otpRequestId}&servicecode={servicecode}&goto={goto}",
            R.string.corporate_otp_linking,
            false
    );

    public CorporateValidateOtpRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, whatever pattern it was built with.
        return other instanceof CorporateValidateOtpRoute;
    }

    @Override
    public int hashCode() {
        return -692033395;
    }

    @Override
    public String toString() {
        return "CorporateValidateOtp";
    }
}

/*
 * Holds one shared route whose pattern carries email, servicecode and goto as query placeholders;
 * it uses the corporate OTP linking title and needs no login, so Route keeps it out of
 * protectedRoutes.
 */
package com.velleza.android;

public final class CorporateOtpLinkingRoute extends Route {
    public static final CorporateOtpLinkingRoute instance = new CorporateOtpLinkingRoute(
            "corporate-otp-linking?email={email}&servicecode={servicecode}&goto={goto}",
            R.string.corporate_otp_linking,
            false
    );

    public CorporateOtpLinkingRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        // Equality ignores the fields: any two instances of this class are equal.
        if (this == other) {
            return true;
        }
        return other instanceof CorporateOtpLinkingRoute;
    }

    @Override
    public int hashCode() {
        return 493955749;
    }

    @Override
    public String toString() {
        return "CorporateOtpLinking";
    }
}

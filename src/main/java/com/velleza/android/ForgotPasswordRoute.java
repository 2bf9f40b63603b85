/*
 * Defines the FORGOT_PASSWORD route constant with pattern forgotpassword?goto={goto}, where goto
 * is a braced placeholder in the query part, and uses type-based equality.
 */
package com.velleza.android;

/**
 * FORGOT_PASSWORD entry: forgotpassword?goto={goto}.
 */
public final class ForgotPasswordRoute extends Route {
    public static final ForgotPasswordRoute FORGOT_PASSWORD = new ForgotPasswordRoute(
            "forgotpassword?goto={goto}", 2131886544, false);

    public ForgotPasswordRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks the type only, so the pattern, integer and flag never affect it, and
        // hashCode returns a matching constant.
        return obj instanceof ForgotPasswordRoute;
    }

    @Override
    public int hashCode() {
        return 448150683;
    }

    @Override
    public String toString() {
        return "ForgotPassword";
    }
}

/*
 * Defines the NEW_PASSWORD route constant with pattern newpassword?goto={goto}, carrying a braced
 * goto placeholder in the query part, and uses equality by type alone.
 */
package com.velleza.android;

/**
 * NEW_PASSWORD entry: newpassword?goto={goto}.
 */
public final class NewPasswordRoute extends Route {
    public static final NewPasswordRoute NEW_PASSWORD = new NewPasswordRoute(
            "newpassword?goto={goto}", 2131886544, false);

    public NewPasswordRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NewPasswordRoute;
    }

    @Override
    public int hashCode() {
        // Every NewPasswordRoute reports this hash, because equals treats all of them as the same.
        return -1789379650;
    }

    @Override
    public String toString() {
        return "NewPassword";
    }
}

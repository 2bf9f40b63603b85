/*
 * Declares the AddHajjFamilyMember route; its shared INSTANCE passes Route a pattern with a {type}
 * path placeholder and a hajid query placeholder, plus a false flag.
 */
package com.velleza.android;

/**
 * Add Hajj Family Member Route.
 */
public final class AddHajjFamilyMemberDestination extends Route {
    public static final AddHajjFamilyMemberDestination INSTANCE = new AddHajjFamilyMemberDestination("hajjregistration/family/{type}?hajid={hajid}", 2131886124, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddHajjFamilyMemberDestination)) return false;
        // Constructor arguments play no part in equality, which keeps equals consistent with the
        // constant hashCode.
        return true;
    }

    @Override
    public int hashCode() { return -632686373; }

    @Override
    public String toString() { return "AddHajjFamilyMember"; }

    public AddHajjFamilyMemberDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}

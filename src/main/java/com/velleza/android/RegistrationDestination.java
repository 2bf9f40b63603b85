/*
 * Declares the Registration route, whose INSTANCE gives Route the placeholder-free "registration"
 * pattern and a false flag.
 */
package com.velleza.android;

/**
 * Registration Route.
 */
public final class RegistrationDestination extends Route {
    public static final RegistrationDestination INSTANCE = new RegistrationDestination("registration", 2131887059, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegistrationDestination)) return false;
        // Constructor arguments are ignored, so every RegistrationDestination equals every other
        // and all of them share the constant hash below.
        return true;
    }

    @Override
    public int hashCode() { return -362790474; }

    @Override
    public String toString() { return "Registration"; }

    public RegistrationDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}

/*
 * Declares the HajjLogin route, whose shared INSTANCE hands Route the "hajjlogin" pattern, with no
 * placeholders, and a true flag.
 */
package com.velleza.android;

/**
 * Hajj Login Route.
 */
public final class HajjLoginDestination extends Route {
    public static final HajjLoginDestination INSTANCE = new HajjLoginDestination("hajjlogin", 2131886613, true);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HajjLoginDestination)) return false;
        // Equality rests on the class alone, so the constant hashCode stays valid.
        return true;
    }

    @Override
    public int hashCode() { return -1765678317; }

    @Override
    public String toString() { return "HajjLogin"; }

    public HajjLoginDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}

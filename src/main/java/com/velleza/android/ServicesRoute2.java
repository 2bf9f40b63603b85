package com.velleza.android;

/**
 * SERVICES entry: services.
 */
public final class ServicesRoute2 extends Route {
    public static final ServicesRoute2 SERVICES = new ServicesRoute2(
            "services", 2131886423, false);

    public ServicesRoute2(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal to any ServicesRoute2 regardless of arguments, and hashCode is a fixed constant to
        // agree.
        return obj instanceof ServicesRoute2;
    }

    @Override
    public int hashCode() {
        return 621256432;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}

package com.velleza.android;

/**
 * SERVICES entry: services.
 */
public final class EServicesRoute extends Route {
    public static final EServicesRoute SERVICES = new EServicesRoute(
            "services", 2131886423, false);

    public EServicesRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal to any EServicesRoute regardless of arguments, and hashCode is a fixed constant to
        // agree.
        return obj instanceof EServicesRoute;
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

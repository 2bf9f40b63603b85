/*
 * Declares the HajjFollowUp route; its INSTANCE uses a "hajjfollowup" pattern with an emiratesid
 * path placeholder and a false flag.
 */
package com.velleza.android;

/**
 * Hajj Follow Up Route.
 */
public final class HajjFollowUpDestination extends Route {
    public static final HajjFollowUpDestination INSTANCE = new HajjFollowUpDestination("hajjfollowup/{emiratesid}", 2131886540, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HajjFollowUpDestination)) return false;
        // Class identity alone decides equality, which keeps it in step with the constant returned
        // by hashCode.
        return true;
    }

    @Override
    public int hashCode() { return 1715835458; }

    @Override
    public String toString() { return "HajjFollowUp"; }

    public HajjFollowUpDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}

/*
 * Work permit route with the bare pattern workpermit; it needs login and shares its title resource
 * with the issue-work-permit route.
 */
package com.velleza.android;

public final class HajjWorkPermitRoute extends Route {
    public static final HajjWorkPermitRoute instance = new HajjWorkPermitRoute(
            "workpermit",
            R.string.hajj_work_permit,
            true
    );

    public HajjWorkPermitRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class equals any other.
        return other instanceof HajjWorkPermitRoute;
    }

    @Override
    public int hashCode() {
        return 680832290;
    }

    @Override
    public String toString() {
        return "HajjWorkPermit";
    }
}

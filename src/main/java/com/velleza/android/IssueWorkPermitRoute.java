/*
 * Route whose pattern takes an eidnumber query placeholder; it needs login and reuses the work
 * permit title, so both permit routes share one title resource.
 */
package com.velleza.android;

public final class IssueWorkPermitRoute extends Route {
    public static final IssueWorkPermitRoute instance = new IssueWorkPermitRoute(
            "issueworkpermit?eidnumber={eidnumber}",
            R.string.hajj_work_permit,
            true
    );

    public IssueWorkPermitRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class matches.
        return other instanceof IssueWorkPermitRoute;
    }

    @Override
    public int hashCode() {
        return -1536583128;
    }

    @Override
    public String toString() {
        return "IssueWorkPermit";
    }
}

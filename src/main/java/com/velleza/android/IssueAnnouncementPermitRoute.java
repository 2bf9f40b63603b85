/*
 * A shared route that takes an id query placeholder and needs login, passing its title as a
 * literal int rather than an R.string reference.
 */
package com.velleza.android;

public final class IssueAnnouncementPermitRoute extends Route {
    public static final IssueAnnouncementPermitRoute instance = new IssueAnnouncementPermitRoute(
            "issueannouncementpermit?id={id}",
            2131886604,
            true
    );

    public IssueAnnouncementPermitRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the class, not on the id pattern or the title.
        return other instanceof IssueAnnouncementPermitRoute;
    }

    @Override
    public int hashCode() {
        return 1684980702;
    }

    @Override
    public String toString() {
        return "IssueAnnouncementPermit";
    }
}

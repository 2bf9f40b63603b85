/*
 * Shared route under hajjregistration/delete-family, with a type path placeholder and hajid,
 * memberid, name and mobile query placeholders; it reuses the add-family-member title and needs no
 * login.
 */
package com.velleza.android;

public final class DeleteHajjFamilyMemberRoute extends Route {
    public static final DeleteHajjFamilyMemberRoute instance = new DeleteHajjFamilyMemberRoute(
            "hajjregistration/delete-family/{type}?hajid={hajid}&memberid={memberid}&name={name}&mobile={mobile}",
            R.string.add_family_member,
            false
    );

    public DeleteHajjFamilyMemberRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches any object of this class, not only the shared instance.
        return other instanceof DeleteHajjFamilyMemberRoute;
    }

    @Override
    public int hashCode() {
        return -598691265;
    }

    @Override
    public String toString() {
        return "DeleteHajjFamilyMember";
    }
}

/*
 * Organization creation gets one shared route whose pattern takes goto and servicecode query
 * placeholders; requiresLogin is set, so Route puts the instance in protectedRoutes after the
 * earlier login-only entries of allRoutes.
 */
package com.velleza.android;

public final class CreateOrganizationRoute extends Route {
    public static final CreateOrganizationRoute instance = new CreateOrganizationRoute(
            "createorganization?goto={goto}&servicecode={servicecode}",
            R.string.create_organization_title,
            true
    );

    public CreateOrganizationRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CreateOrganizationRoute;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same constant, which agrees with equals.
        return -826069108;
    }

    @Override
    public String toString() {
        return "CreateOrganization";
    }
}

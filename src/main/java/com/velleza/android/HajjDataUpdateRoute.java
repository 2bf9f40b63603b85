/*
 * Singleton route whose text carries emiratesid as a brace-marked path segment and uuid, mobile
 * and nationality as query parameters, with secure set to false. Equality depends only on the
 * class, which matches the constant hashCode.
 */
package com.velleza.android;

public final class HajjDataUpdateRoute extends Route {

    public HajjDataUpdateRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "HajjDataUpdate";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HajjDataUpdateRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1287392343;
    }

    public static final HajjDataUpdateRoute INSTANCE = new HajjDataUpdateRoute(
            "hajjdataupdate/{emiratesid}?uuid={uuid}&mobile={mobile}&nationality={nationality}", 2131886355, false);

}

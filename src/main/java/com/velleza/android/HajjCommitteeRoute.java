/*
 * Singleton route with secure set to true. Its text carries hajid, emiratesid, refno and name as
 * brace-marked query parameters. equals checks only the class and ignores the constructor
 * arguments, and hashCode returns a matching constant.
 */
package com.velleza.android;

public final class HajjCommitteeRoute extends Route {

    public HajjCommitteeRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "HajjCommittee";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HajjCommitteeRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -605747673;
    }

    public static final HajjCommitteeRoute INSTANCE = new HajjCommitteeRoute(
            "hajjcommittee?hajid={hajid}&emiratesid={emiratesid}&refno={refno}&name={name}", 2131886596, true);

}

/*
 * Singleton route whose text passes hajid, contractid, issigned and url as brace-marked query
 * parameters, with secure set to false. equals checks only the class, ignoring route, title and
 * secure, and hashCode returns a constant to match.
 */
package com.velleza.android;

public final class HajjContractRoute extends Route {

    public HajjContractRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "HajjContract";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HajjContractRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 847086888;
    }

    public static final HajjContractRoute INSTANCE = new HajjContractRoute(
            "hajjcontract?hajid={hajid}&contractid={contractid}&issigned={issigned}&url={url}", 2131886597, false);

}

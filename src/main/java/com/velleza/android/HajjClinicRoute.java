/*
 * Singleton route whose INSTANCE has the text hajjclinic, a title value and secure set to true.
 * Any two HajjClinicRoute objects compare equal and share one constant hash, whatever their
 * arguments.
 */
package com.velleza.android;

public final class HajjClinicRoute extends Route {

    public HajjClinicRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "HajjClinic";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HajjClinicRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 838178430;
    }

    public static final HajjClinicRoute INSTANCE = new HajjClinicRoute("hajjclinic", 2131886607, true);

}

/*
 * Defines the EMPLOYEE_HAJ_CARD route constant, whose pattern employeehajcard/{eid} has an eid
 * path segment in braces, with equality based only on the class.
 */
package com.velleza.android;

/**
 * EMPLOYEE_HAJ_CARD entry: employeehajcard/{eid}.
 */
public final class EmployeeHajCardRoute extends Route {
    public static final EmployeeHajCardRoute EMPLOYEE_HAJ_CARD = new EmployeeHajCardRoute(
            "employeehajcard/{eid}", 2131886593, false);

    public EmployeeHajCardRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmployeeHajCardRoute;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which compares only types, so instances built with
        // different patterns still hash alike.
        return -196154218;
    }

    @Override
    public String toString() {
        return "EmployeeHajCard";
    }
}

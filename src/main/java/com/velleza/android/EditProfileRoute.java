/*
 * Defines the EDIT_PROFILE route constant with the pattern editprofile, and makes every
 * EditProfileRoute equal to every other.
 */
package com.velleza.android;

/**
 * EDIT_PROFILE entry: editprofile.
 */
public final class EditProfileRoute extends Route {
    public static final EditProfileRoute EDIT_PROFILE = new EditProfileRoute(
            "editprofile", 2131886405, false);

    public EditProfileRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EditProfileRoute;
    }

    @Override
    public int hashCode() {
        // The value is fixed because equals treats all EditProfileRoute objects as equal; a
        // per-instance hash would break HashMap and HashSet lookups.
        return 1605486498;
    }

    @Override
    public String toString() {
        return "EditProfile";
    }
}

/*
 * Immutable pair of visibility and loading flags for the student dashboard, with equality, hashing
 * and text all built from both flags.
 */
package com.velleza.android.ui.qurancenter;

public final class StudentDashboardState {
    public final boolean isLoading;

    public final boolean isVisible;

    /**
     * Arguments come in (isVisible, isLoading) order, the reverse of the field declarations, so
     * swapping them still compiles silently.
     */
    public StudentDashboardState(boolean isVisible, boolean isLoading) {
        this.isVisible = isVisible;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StudentDashboardState)) {
            return false;
        } else {
            StudentDashboardState state = (StudentDashboardState)other;
            if (this.isVisible != state.isVisible) {
                return false;
            } else {
                return this.isLoading == state.isLoading;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so visible and not loading
        // hashes to 1231 * 31 + 1237 = 39398.
        int hash = Boolean.hashCode(this.isVisible);
        return hash * 31 + Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return "StudentDashboardState(isVisible=" + this.isVisible + ", isLoading=" + this.isLoading + ")";
    }
}

/*
 * Defines the ELEARNING route constant on the plain pattern elearning, passing true as the final
 * constructor argument, with equality that checks only the class.
 */
package com.velleza.android;

/**
 * ELEARNING entry: elearning.
 */
public final class ELearningRoute extends Route {
    public static final ELearningRoute ELEARNING = new ELearningRoute(
            "elearning", 2131887036, true);

    public ELearningRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the values passed to Route, so any ELearningRoute matches any other and
        // hashCode returns one constant.
        return obj instanceof ELearningRoute;
    }

    @Override
    public int hashCode() {
        return 1052259014;
    }

    @Override
    public String toString() {
        return "ELearning";
    }
}

/*
 * Defines the MOSQUE_FEEDBACK route constant with pattern mosquefeedback/{page}?mosque={id}, which
 * holds a page placeholder in the path and an id placeholder in the query.
 */
package com.velleza.android;

/**
 * MOSQUE_FEEDBACK entry: mosquefeedback/{page}?mosque={id}.
 */
public final class MosqueFeedbackRoute extends Route {
    public static final MosqueFeedbackRoute MOSQUE_FEEDBACK = new MosqueFeedbackRoute(
            "mosquefeedback/{page}?mosque={id}", 2131886642, true);

    public MosqueFeedbackRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any MosqueFeedbackRoute equals any other regardless of pattern, and hashCode returns one
        // fixed value to match.
        return obj instanceof MosqueFeedbackRoute;
    }

    @Override
    public int hashCode() {
        return -701909134;
    }

    @Override
    public String toString() {
        return "MosqueFeedback";
    }
}

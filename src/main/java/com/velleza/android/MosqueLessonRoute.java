/*
 * Defines the MOSQUE_LESSON route constant with the pattern mosquelesson and true as its boolean
 * argument, with type-only equality.
 */
package com.velleza.android;

/**
 * MOSQUE_LESSON entry: mosquelesson.
 */
public final class MosqueLessonRoute extends Route {
    public static final MosqueLessonRoute MOSQUE_LESSON = new MosqueLessonRoute(
            "mosquelesson", 2131886801, true);

    /**
     * Passes its three arguments unchanged to Route; the class adds no fields of its own, which is
     * why equals can ignore them.
     */
    public MosqueLessonRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MosqueLessonRoute;
    }

    @Override
    public int hashCode() {
        return 537956453;
    }

    @Override
    public String toString() {
        return "MosqueLesson";
    }
}

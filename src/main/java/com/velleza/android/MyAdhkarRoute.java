/*
 * Defines the MY_ADHKAR route constant with the pattern myadhkar, and equality that depends only
 * on the class.
 */
package com.velleza.android;

/**
 * MY_ADHKAR entry: myadhkar.
 */
public final class MyAdhkarRoute extends Route {
    public static final MyAdhkarRoute MY_ADHKAR = new MyAdhkarRoute(
            "myadhkar", 2131886137, true);

    public MyAdhkarRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any MyAdhkarRoute is equal here, whatever pattern it carries; hashCode is a constant to
        // stay consistent.
        return obj instanceof MyAdhkarRoute;
    }

    @Override
    public int hashCode() {
        return -1701736608;
    }

    @Override
    public String toString() {
        return "MyAdhkar";
    }
}

/*
 * Declares the Search route with a shared INSTANCE built from the "search" pattern and a false
 * flag.
 */
package com.velleza.android;

/**
 * Search Route.
 */
public final class SearchDestination extends Route {
    public static final SearchDestination INSTANCE = new SearchDestination("search", 2131887098, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchDestination)) return false;
        // Equality ignores every field, so any two instances match, in line with the constant
        // hashCode.
        return true;
    }

    @Override
    public int hashCode() { return -1822916507; }

    @Override
    public String toString() { return "Search"; }

    public SearchDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}

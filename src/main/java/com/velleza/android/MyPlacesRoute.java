/*
 * Defines the MY_PLACES route constant with the pattern myplaces, and makes every MyPlacesRoute
 * equal to every other.
 */
package com.velleza.android;

/**
 * MY_PLACES entry: myplaces.
 */
public final class MyPlacesRoute extends Route {
    public static final MyPlacesRoute MY_PLACES = new MyPlacesRoute(
            "myplaces", 2131886608, true);

    public MyPlacesRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MyPlacesRoute;
    }

    @Override
    public int hashCode() {
        // The fixed hash follows from equals, which ignores all constructor arguments.
        return -1265127275;
    }

    @Override
    public String toString() {
        return "MyPlaces";
    }
}

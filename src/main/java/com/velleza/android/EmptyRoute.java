/*
 * Base for routes that have no pattern, title or login requirement.
 */
package com.velleza.android;

public abstract class EmptyRoute extends Route {
    public static final int none = 0;

    protected EmptyRoute() {
        super(null, EmptyRoute.none, false);
    }
}

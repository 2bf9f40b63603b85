package com.velleza.android;

/**
 * Web links Route: the entry that a web link lands on, redirecting by its page argument.
 */
public final class WebLinksRoute extends Route {
    public static final WebLinksRoute INSTANCE = new WebLinksRoute("weblinks", R.string.app_name, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof WebLinksRoute;
    }

    @Override
    public int hashCode() { return 1224238051; }

    @Override
    public String toString() { return "WebLinks"; }

    public WebLinksRoute(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}

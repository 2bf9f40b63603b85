/*
 * Shared route whose only placeholder is a url query value, titled with the app name and open
 * without login.
 */
package com.velleza.android;

public final class WebsiteRoute extends Route {
    public static final WebsiteRoute instance = new WebsiteRoute(
            "website?url={url}",
            R.string.app_name,
            false
    );

    public WebsiteRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches any instance of this class, whatever url pattern it holds.
        return other instanceof WebsiteRoute;
    }

    @Override
    public int hashCode() {
        return -1419829890;
    }

    @Override
    public String toString() {
        return "Website";
    }
}

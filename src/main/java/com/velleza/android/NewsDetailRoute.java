/*
 * Defines the NEWS_DETAIL route constant with pattern news?slug={slug}, where slug is a braced
 * query placeholder, and makes all instances of the class equal.
 */
package com.velleza.android;

/**
 * NEWS_DETAIL entry: news?slug={slug}.
 */
public final class NewsDetailRoute extends Route {
    public static final NewsDetailRoute NEWS_DETAIL = new NewsDetailRoute(
            "news?slug={slug}", 2131886771, false);

    public NewsDetailRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the pattern and other arguments, and hashCode is constant to match.
        return obj instanceof NewsDetailRoute;
    }

    @Override
    public int hashCode() {
        return 1620990273;
    }

    @Override
    public String toString() {
        return "NewsDetail";
    }
}

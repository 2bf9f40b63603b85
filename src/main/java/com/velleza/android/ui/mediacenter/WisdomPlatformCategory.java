/*
 * A value type pairing an integer title with a string link, compared, hashed and printed by both
 * fields. equals and hashCode call methods on link, so a null link makes them throw a
 * NullPointerException. Two categories are equal only when the titles match and the links are
 * equal strings.
 */
package com.velleza.android.ui.mediacenter;


// Category entry with a title and a link.
public final class WisdomPlatformCategory {
    public final int title;
    public final String link;

    public WisdomPlatformCategory(int title, String link) {
        this.title = title;
        this.link = link;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WisdomPlatformCategory)) return false;
        WisdomPlatformCategory that = (WisdomPlatformCategory) o;
        if (title != that.title) return false;
        return link.equals(that.link);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(title);
        result = 31 * result + link.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("WisdomPlatformCategory(title=").append(title)
                .append(", link=").append(link).append(")").toString();
    }
}

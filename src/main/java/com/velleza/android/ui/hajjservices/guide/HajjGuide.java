/*
 * Holds one guide entry as an immutable id, name and url, with value equality over all three
 * fields, a hash that agrees with it and a readable string form.
 */
package com.velleza.android.ui.hajjservices.guide;

import app.util.EntityHelpers;


public final class HajjGuide {
    public final int id;
    public final String name;
    public final String url;

    /**
     * The parameter order is name, id, url, which differs from the field order; swapping the two
     * strings would still compile.
     */
    public HajjGuide(String name, int id, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HajjGuide)) {
            return false;
        }
        HajjGuide hajjGuide = (HajjGuide) other;
        if (this.id != hajjGuide.id) {
            return false;
        }
        // name and url are dereferenced here and in hashCode, so both must be non-null.
        if (!this.name.equals(hajjGuide.name)) {
            return false;
        }
        if (!this.url.equals(hajjGuide.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds id times 31 and name into EntityHelpers.combineHash, then adds url's hash. Every
        // field that equals compares takes part, so equal guides get equal hashes.
        return this.url.hashCode() + EntityHelpers.combineHash(Integer.hashCode(this.id) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        // For id 3, name Mina and url x, this builds HajjGuide(id=3, name=Mina, url=x).
        StringBuilder stringBuilder = new StringBuilder("HajjGuide(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", url=");
        return stringBuilder.append(this.url).append(")").toString();
    }
}

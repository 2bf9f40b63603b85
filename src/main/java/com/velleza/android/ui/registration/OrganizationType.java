/*
 * Value object for an organization type, holding a numeric id, an English label and a localized
 * label. Equality, hashing and toString all use the same three fields, and the fields are final
 * after construction.
 */
package com.velleza.android.ui.registration;

import app.util.EntityHelpers;


public final class OrganizationType {
    public final int id;
    public final String name;
    public final String nameEn;

    /**
     * The English label comes first, then the id, then the localized name, which differs from the
     * field order.
     */
    public OrganizationType(String str, int i, String str2) {
        this.id = i;
        this.nameEn = str;
        this.name = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizationType)) {
            return false;
        }
        OrganizationType organizationType = (OrganizationType) obj;
        // Two types are equal only when id, English label and localized label all match; equals is
        // called on the labels, so they must be non-null.
        if (this.id != organizationType.id || !this.nameEn.equals(organizationType.nameEn) || !this.name.equals(organizationType.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id hash times 31 is combined with nameEn through EntityHelpers.combineHash, and
        // name's hash is added, so every field that equals compares also affects the hash.
        return this.name.hashCode() + EntityHelpers.combineHash(Integer.hashCode(this.id) * 31, 31, this.nameEn);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("OrganizationType(id=");
        builder.append(this.id);
        builder.append(", nameEn=");
        builder.append(this.nameEn);
        builder.append(", name=");
        return builder.append(this.name).append(")").toString();
    }
}

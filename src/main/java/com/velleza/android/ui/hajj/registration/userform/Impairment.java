/*
 * Immutable pair of two ints, id and name, with value equality: two instances are equal only when
 * both fields match, and the hash is built from the same two fields.
 */
package com.velleza.android.ui.hajj.registration.userform;

public final class Impairment {

    public final int id;

    public final int name;

    public Impairment(int id, int name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Impairment)) {
            return false;
        }
        Impairment otherImpairment = (Impairment) other;
        return this.id == otherImpairment.id && this.name == otherImpairment.name;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is name + 31 * id; for example id 2
        // and name 5 give 5 + 62 = 67.
        return Integer.hashCode(this.name) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("Impairment(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
    }
}

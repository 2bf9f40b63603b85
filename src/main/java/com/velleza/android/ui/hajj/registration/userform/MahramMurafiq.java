/*
 * Immutable pair of two ints, id and name, compared by value: equality needs both fields to match,
 * and equal instances get equal hashes.
 */
package com.velleza.android.ui.hajj.registration.userform;

public final class MahramMurafiq {

    public final int id;

    public final int name;

    public MahramMurafiq(int id, int name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MahramMurafiq)) {
            return false;
        }
        MahramMurafiq otherMahram = (MahramMurafiq) other;
        return this.id == otherMahram.id && this.name == otherMahram.name;
    }

    @Override
    public int hashCode() {
        // The hash is name + 31 * id; for example id 3 and name 1 give 1 + 93 = 94.
        return Integer.hashCode(this.name) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("MahramMurafiq(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
    }
}

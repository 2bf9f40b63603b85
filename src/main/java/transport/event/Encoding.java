/*
 * Immutable value type wrapping a non-null name, where two encodings are equal exactly when their
 * names are equal.
 */
package transport.event;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) other).name);
    }

    public int hashCode() {
        // Equal names give equal string hashes, so XOR with 1000003 keeps hashCode consistent with
        // equals.
        return this.name.hashCode() ^ 1000003;
    }

    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}

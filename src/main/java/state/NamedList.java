/*
 * A settable name paired with a fixed, mutable, untyped ArrayList.
 */
package state;

import java.util.ArrayList;

public final class NamedList {
    public final ArrayList items = new ArrayList();
    public String name;
}

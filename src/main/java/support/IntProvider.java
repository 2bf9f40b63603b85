/*
 * Shared instance whose getCode returns k.w() afresh on each call and stores nothing.
 */
package support;

import A0.k;

public final class IntProvider {
    public static final IntProvider INSTANCE = new IntProvider();

    public final int getCode() {
         return k.w();
    }

}

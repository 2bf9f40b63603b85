/*
 * Builds a table indexed by LoadState ordinal where Loading maps to 1 and every other state stays
 * 0; a missing constant is skipped.
 */
package com.velleza.android.ui.hajjservices.hajjourney;

import com.velleza.android.util.LoadState;

public abstract class JourneyLoadStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LoadState.values().length];
        try {
            mapping[LoadState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}

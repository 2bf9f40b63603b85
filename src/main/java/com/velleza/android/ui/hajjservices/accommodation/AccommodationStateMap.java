/*
 * Maps LoadState ordinals to switch case numbers: Loading gets 1 and every other state stays 0.
 */
package com.velleza.android.ui.hajjservices.accommodation;

import com.velleza.android.util.LoadState;

public abstract class AccommodationStateMap {
    public static final int[] $SwitchMap$com$velleza$android$util$LoadState;

    static {
        int[] states = new int[LoadState.values().length];
        try {
            states[LoadState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$velleza$android$util$LoadState = states;
    }
}

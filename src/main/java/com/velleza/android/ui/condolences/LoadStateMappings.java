package com.velleza.android.ui.condolences;

import com.velleza.android.util.LoadState;

/**
 * Lookup table for switching on LoadState by ordinal. Loading maps to 1, and every other state
 * stays 0.
 */
public abstract class LoadStateMappings {

    public static final int[] $SwitchMap$com$velleza$android$util$LoadState;

    static {
        int[] iArr = new int[LoadState.values().length];
        // Catching NoSuchFieldError lets the class still load if Loading is absent from the enum.
        try {
            iArr[LoadState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$velleza$android$util$LoadState = iArr;
    }
}

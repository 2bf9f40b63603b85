/*
 * Maps each LoadState ordinal to a switch case number. Only Loading gets 1; every other state
 * keeps 0, which selects the default branch.
 */
package com.velleza.android.ui.preachingrequest;

import com.velleza.android.util.LoadState;

public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$com$velleza$android$util$LoadState;

    static {
        int[] iArr = new int[LoadState.values().length];
        try {
            iArr[LoadState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$velleza$android$util$LoadState = iArr;
    }
}

/*
 * Builds a table from LoadState ordinals to switch cases: Loading maps to 1, and every other state
 * keeps the default 0.
 */
package com.velleza.android.ui.login.corporate.otpLinking;

import com.velleza.android.util.LoadState;

public abstract class OtpLinkingStateMappings {
    public static final int[] $SwitchMap$com$velleza$android$util$LoadState;

    static {
        int[] iArr = new int[LoadState.values().length];
        try {
            // If Loading is absent, the error is swallowed and every entry stays 0.
            iArr[LoadState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$velleza$android$util$LoadState = iArr;
    }
}

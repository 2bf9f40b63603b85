/*
 * Builds an int table once at class load, sized to LoadState.values(), that maps LoadState
 * constants to switch case numbers. One slot is set to 1 and the other slots stay 0.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import com.velleza.android.util.LoadState;

public abstract class LoadingStateSwitchMapping {
    public static final int[] $SwitchMap$com$velleza$android$util$LoadState;

    static {
        int[] mapping = new int[LoadState.values().length];
        try {
            // Index 0 is LoadState.Loading.
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$velleza$android$util$LoadState = mapping;
    }
}

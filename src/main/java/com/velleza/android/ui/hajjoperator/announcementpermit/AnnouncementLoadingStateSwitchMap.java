/*
 * Builds a table sized to the LoadState constants at class load, with entry 0 set to 1 and all
 * other entries 0.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit;

import com.velleza.android.util.LoadState;

public abstract class AnnouncementLoadingStateSwitchMap {

    // Lookup table for switches over LoadState, indexed by ordinal
    public static final int[] $SwitchMap$com$velleza$android$util$LoadState;

    static {
        int[] is = new int[LoadState.values().length];
        // When the Loading constant is missing at run time, the error is swallowed and the table
        // stays all zeros.
        try {
            LoadState loading = LoadState.Loading;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velleza$android$util$LoadState = is;
    }
}

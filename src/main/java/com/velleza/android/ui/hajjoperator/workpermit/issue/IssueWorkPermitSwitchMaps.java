package com.velleza.android.ui.hajjoperator.workpermit.issue;

import com.velleza.android.util.LoadState;

public abstract class IssueWorkPermitSwitchMaps {
    public static final int[] $SwitchMap$com$velleza$android$util$Status;

    static {
        // Sized by the number of LoadState constants; a slot left at 0 matches no case in a switch
        // over this map.
        int[] mapping = new int[LoadState.values().length];
        try {
            LoadState loading = LoadState.Loading;
            // Slot 0 is set directly, so this holds only while Loading keeps ordinal 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime: leave the mapping empty
        }
        $SwitchMap$com$velleza$android$util$Status = mapping;
    }
}

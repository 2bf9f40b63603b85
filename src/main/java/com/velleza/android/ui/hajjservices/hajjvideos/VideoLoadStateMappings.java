package com.velleza.android.ui.hajjservices.hajjvideos;

import com.velleza.android.util.PagingState;

public abstract class VideoLoadStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PagingState.values().length];
        try {
            mapping[PagingState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}

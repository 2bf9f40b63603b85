package com.velleza.android.ui.prayertimes;

import androidx.lifecycle.o_2;

public abstract class LifecycleEventSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        // Only ON_RESUME maps to 1; every other event keeps 0.
        int[] iArr = new int[o_2.values().length];
        try {
            iArr[o_2.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$o_2 = iArr;
    }
}

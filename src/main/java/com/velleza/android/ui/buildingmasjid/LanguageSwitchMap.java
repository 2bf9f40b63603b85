/*
 * Builds a lookup table sized to the number of Language values, with slot 1 set to 1 and every
 * other slot left at 0, for use when switching on a Language.
 */
package com.velleza.android.ui.buildingmasjid;

import com.velleza.android.util.Language;

public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$com$velleza$android$util$Language;

    static {
        int[] arr = new int[Language.values().length];
        try {
            Language language = Language.English;
            // ordinal of English
            arr[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velleza$android$util$Language = arr;
    }
}

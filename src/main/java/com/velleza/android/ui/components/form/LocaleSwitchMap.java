/*
 * Fills a table sized to Language.values() with 1 at English's ordinal and 0 elsewhere; a missing
 * English constant is caught.
 */
package com.velleza.android.ui.components.form;

import com.velleza.android.util.Language;

public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$velleza$android$util$Language;

    static {
        int[] iArr = new int[Language.values().length];
        try {
            iArr[Language.English.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velleza$android$util$Language = iArr;
    }
}

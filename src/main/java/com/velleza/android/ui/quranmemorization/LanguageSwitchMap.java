/*
 * Lookup table with one slot per Language constant, used to map an ordinal to a switch case.
 * English's slot holds 1 and every other slot stays 0.
 */
package com.velleza.android.ui.quranmemorization;

import com.velleza.android.util.Language;

public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$com$velleza$android$util$LanguageType;

    static {
        int[] iArr = new int[Language.values().length];
        try {
            Language english = Language.English;
            // English's ordinal is 1
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velleza$android$util$LanguageType = iArr;
    }
}

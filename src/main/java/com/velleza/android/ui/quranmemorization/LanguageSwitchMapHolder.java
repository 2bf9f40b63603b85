package com.velleza.android.ui.quranmemorization;

import com.velleza.android.util.LanguageType;

public abstract class LanguageSwitchMapHolder {
    /**
     * Entries default to 0, so only English maps to a nonzero case.
     */
    public static final int[] $SwitchMap$com$velleza$android$util$LanguageType;

    static {
        int[] iArr = new int[LanguageType.values().length];
        try {
            LanguageType english = LanguageType.English;
            // English's ordinal is 1
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velleza$android$util$LanguageType = iArr;
    }
}

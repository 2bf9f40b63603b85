/*
 * Builds one table during class initialization. It sends the Language at ordinal 1 to case 1 and
 * leaves every other ordinal at 0.
 */
package com.velleza.android.util;

// Ordinal lookup table for switch statements over Language.
public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$com$velleza$android$util$Language;

    static {
        int[] languageMap = new int[Language.values().length];
        try {
            // If English is missing, NoSuchFieldError skips this store, and the table stays all
            // zeros.
            Language english = Language.English;
            languageMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velleza$android$util$Language = languageMap;
    }
}

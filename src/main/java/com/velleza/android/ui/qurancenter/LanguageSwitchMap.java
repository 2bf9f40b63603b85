package com.velleza.android.ui.qurancenter;

import com.velleza.android.util.Language;

// Maps Language ordinals to switch case labels.
public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$com$velleza$android$util$Language;

    static {
        // Sized from values(), so every Language ordinal indexes within range.
        int[] ordinals = new int[Language.values().length];
        try {
            // Only English gets label 1; every other entry stays 0.
            ordinals[Language.English.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; it stays unmapped
        }
        $SwitchMap$com$velleza$android$util$Language = ordinals;
    }
}

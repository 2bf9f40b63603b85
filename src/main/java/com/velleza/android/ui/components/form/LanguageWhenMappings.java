/*
 * Builds, once at class load, a table indexed by Language ordinal in which English maps to 1 and
 * every other constant maps to 0. If a NoSuchFieldError is caught, English stays at 0 too.
 */
package com.velleza.android.ui.components.form;

import com.velleza.android.util.Language;

// Maps Language constants to their switch case index.
public abstract class LanguageWhenMappings {
    public static final int[] $SwitchMap$com$velleza$android$util$Language;

    static {
        final int[] mapping = new int[Language.values().length];
        try {
            mapping[Language.English.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velleza$android$util$Language = mapping;
    }
}

/*
 * Ordinal-indexed array sized to Language.values(), with English set to 1 and every other entry 0.
 * A NoSuchFieldError from a missing English constant is swallowed.
 */
package app.auth.data;

import com.velleza.android.util.Language;

public abstract class LanguageSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Language.values().length];
        try {
            iArr[Language.English.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

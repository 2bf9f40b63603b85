/*
 * Maps Language ordinals to switch cases: English gives 1 and every other constant gives 0. A
 * missing English constant is tolerated through the NoSuchFieldError catch.
 */
package app.auth.data;

import com.velleza.android.util.Language;

public abstract class CorporateLanguageSwitchMap {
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

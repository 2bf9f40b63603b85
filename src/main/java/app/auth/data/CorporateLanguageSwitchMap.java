package app.auth.data;

import com.velleza.android.util.LanguageSwitch;

public abstract class CorporateLanguageSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LanguageSwitch.values().length];
        // If English is absent, the error is swallowed and every entry stays 0.
        try {
            iArr[LanguageSwitch.English.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

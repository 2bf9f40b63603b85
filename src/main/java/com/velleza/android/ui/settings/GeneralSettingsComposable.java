/*
 * Replays one of two GeneralSettingsKt theme composables with a stored theme and selection
 * callback, chosen by kind. A kind of 0 calls ThemeChooser and any other value calls ThemeRow.
 * Both branches derive their flags the same way.
 */
package com.velleza.android.ui.settings;

import androidx.compose.runtime.Composer;

import com.velleza.android.util.AppColor;

public final class GeneralSettingsComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AppColor theme;
    public final kotlin.jvm.functions.Function1 onThemeSelected;
    public final int changedFlags;

    public GeneralSettingsComposable(AppColor appColor, kotlin.jvm.functions.Function1 function1, int i4, int i5) {
        // kind comes from the last constructor argument, not the third, so swapping the two
        // integers at a call site changes which composable runs.
        this.kind = i5;
        this.theme = appColor;
        this.onThemeSelected = function1;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i4 = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i4) {
            case 0:
                // Only null-checks the argument. The changed flags pass through with the low
                // bit set.
                num.getClass();
                GeneralSettingsKt.ThemeChooser(this.theme, this.onThemeSelected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Differs from kind 0 only in the composable it calls and in unboxing the integer
            // instead of calling getClass. A null integer throws in either branch.
            default:
                num.intValue();
                // Sets the low bit of the flags here, as kind 0 does.
                int z4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GeneralSettingsKt.ThemeRow(this.theme, this.onThemeSelected, composer, z4);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Stores every argument of SettingsScreenKt.ColorCircle_yWKOrZg so the Compose runtime can replay
 * the call with a new Composer. The integer argument is unboxed and discarded.
 */
package com.velleza.android.ui.settings;

import androidx.compose.runtime.Composer;

import com.velleza.android.util.AppColor;

public final class ColorCircleComposable implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final String label;
    public final AppColor colorScheme;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean selected;
    public final int changedFlags;
    public final int defaults;

    public ColorCircleComposable(long j, String str, AppColor appColor, kotlin.jvm.functions.Function1 function1, boolean z4, int i4, int i5) {
        this.color = j;
        this.label = str;
        this.colorScheme = appColor;
        this.onClick = function1;
        this.selected = z4;
        this.changedFlags = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the saved flags before updateChangedFlags, while the defaults
        // pass through unchanged. The replay therefore uses the original color, label, scheme,
        // click handler and selection state.
        int z4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsScreenKt.ColorCircle_yWKOrZg(this.color, this.label, this.colorScheme, this.onClick, this.selected, composer, z4, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of ExpandableText_hGBTI10 so the Compose runtime can replay the call with
 * a new Composer. The integer argument is unboxed but ignored, and the stored flags and defaults
 * are reused.
 */
package com.velleza.android.ui.services;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ExpandableTextComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final int maxLines;
    public final float lineHeight;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int defaults;

    public ExpandableTextComposable(String str, androidx.compose.ui.Modifier modifier, int i4, float f4, TextStyle textStyle, int i5, int i6) {
        this.text = str;
        this.modifier = modifier;
        this.maxLines = i4;
        this.lineHeight = f4;
        this.textStyle = textStyle;
        this.changedFlags = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the saved flags before updateChangedFlags, as Compose does for
        // restarted calls. The text, modifier, line limit, line height and style pass through
        // exactly as captured.
        int z4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ExpandableTextKt.ExpandableText_hGBTI10(this.text, this.modifier, this.maxLines, this.lineHeight, this.textStyle, composer, z4, this.defaults);
        return Unit.INSTANCE;
    }
}

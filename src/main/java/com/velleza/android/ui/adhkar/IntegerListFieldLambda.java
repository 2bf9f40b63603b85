/*
 * Captures the arguments of AddAdhkarSheetKt.IntegerListField so that Compose can call it again
 * with a fresh Composer. invoke forwards every stored field in constructor order and returns Unit.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class IntegerListFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    /**
     * A raw List passed to IntegerListField as is; its element type is not checked here.
     */
    public final List values;
    public final int minValue;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Stored as given, and never overwritten by invoke, so each call derives the same adjusted
     * word.
     */
    public final int changed;
    public final int changed2;


    public IntegerListFieldLambda(String label, List values, int minValue, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, kotlin.jvm.functions.Function1 onChange, int changed, int changed2) {
        this.label = label;
        this.values = values;
        this.minValue = minValue;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * The Integer second argument is cast and dropped, so a null or non-Integer value throws
     * before IntegerListField runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int changedValue = this.changed;
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Only changed gets its low bit set before updateChangedFlags, e.g. 4 becomes 5. changed2 is passed as
        // given.
        AddAdhkarSheetKt.IntegerListField(this.label, this.values, this.minValue, this.modifier, this.enabled, this.readOnly, this.onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedValue | 1), this.changed2);
        return kotlin.Unit.INSTANCE;
    }
}

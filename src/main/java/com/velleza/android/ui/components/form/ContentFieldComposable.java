/*
 * Captures the arguments of one FieldsKt.ContentField call and replays them when invoked with a
 * Composer and an Integer. Only the first flag word goes through updateChangedFlags, with bit 0
 * set. The second word is passed exactly as captured, and no default mask is passed.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentFieldComposable implements Function2 {
    public final String label;
    public final String value;
    /**
     * Holds a FocusManager, passed as ContentField's third argument.
     */
    public final androidx.compose.ui.focus.FocusManager keyboardOptions;
    public final androidx.compose.ui.Modifier modifier;
    public final String supportingText;
    public final boolean isEnabled;
    public final boolean isError;
    public final Integer maxLength;
    public final Function1 onValueChange;
    public final int $$changed;
    public final int $$changed1;
    
    public ContentFieldComposable(final String label, final String value, final androidx.compose.ui.focus.FocusManager keyboardOptions, final androidx.compose.ui.Modifier modifier, final String supportingText, final boolean isEnabled, final boolean isError, final Integer maxLength, final Function1 onValueChange, final int $$changed, final int $$changed1) {
        this.label = label;
        this.value = value;
        this.keyboardOptions = keyboardOptions;
        this.modifier = modifier;
        this.supportingText = supportingText;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.maxLength = maxLength;
        this.onValueChange = onValueChange;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is unboxed but never read, so a null there throws
        // NullPointerException before ContentField runs.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Arguments keep the constructor's order exactly, so a new ContentField parameter needs a
        // field passed in the matching slot here.
        FieldsKt.ContentField(this.label, this.value, this.keyboardOptions, this.modifier, this.supportingText, this.isEnabled, this.isError, this.maxLength, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
        return Unit.INSTANCE;
    }
}

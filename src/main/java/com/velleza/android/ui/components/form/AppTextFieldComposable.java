/*
 * Captures every argument of one AppTextFieldKt.AppTextField call so Compose can run that call
 * again with a fresh Composer. invoke casts its first argument to Composer and unboxes the second
 * Integer without reading it. It then calls AppTextField with the stored values in their original
 * order, plus five extra arguments that the callee is told to treat as defaulted. The three int
 * fields hold the flag words and default mask from the first call; invoke rewrites them for each
 * replay and never stores them back.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppTextFieldComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function1 onValueChange;
    public final int minLines;
    public final int maxLines;
    /**
     * Holds a KeyboardActions value and goes to AppTextField's eleventh slot.
     */
    public final KeyboardActions keyboardOptions;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final Integer maxLength;
    public final androidx.compose.ui.text.input.VisualTransformation textStyle;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Default mask indexed by captured argument order: bit 0 is modifier, bit 3 is supportingText
     * and bit 14 is textStyle. Any bit from 15 up is dropped by the remapping in invoke.
     */
    public final int $default;
    
    public AppTextFieldComposable (final androidx.compose.ui.Modifier modifier, final String label, final String placeholder, final String supportingText, final Function2 leadingIcon, final Function2 trailingIcon, final Function1 onValueChange, final int minLines, final int maxLines, final KeyboardActions keyboardOptions, final boolean enabled, final boolean readOnly, final boolean isError, final Integer maxLength, final androidx.compose.ui.text.input.VisualTransformation textStyle, final int $$changed, final int $$changed1, final int $default) {
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.maxLength = maxLength;
        this.textStyle = textStyle;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$default = $default;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Worked remap of the default mask: if $default is 0x9 (modifier and supportingText
        // defaulted), bit 0 stays 0x1 and bit 3 shifts to 0x10. 0xF008 then adds bits 3 and 12 to
        // 15, so the callee gets 0xF019.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Setting bit 0 on the first flag word marks this as a forced re-run. Both words go
        // through updateChangedFlags. $default, the mask of parameters left at their defaults,
        // passes unchanged so the same defaults apply again.
        // AppTextField now also takes label (4th), readOnly, singleLine, maxLines and minLines (13th-16th):
        // those take their defaults, and the default bits of the captured arguments move with them.
        AppTextFieldKt.AppTextField(this.modifier, this.label, this.placeholder, null, this.supportingText, this.leadingIcon, this.trailingIcon, this.onValueChange, this.minLines, this.maxLines, this.keyboardOptions, this.enabled, false, false, 0, 0, this.readOnly, this.isError, this.maxLength, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), (this.$default & 0x7) | ((this.$default & 0x7F8) << 1) | ((this.$default & 0x7800) << 5) | 0xF008);
        return Unit.INSTANCE;
    }
}

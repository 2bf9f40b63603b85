/*
 * Captures the arguments of a drop-box composable and replays them with a Composer, with kind
 * picking the target. Kind 0 calls DropBoxLabelledField with both flag words as stored, except
 * that the first gets bit 0 and updateChangedFlags. Any other kind calls DropBoxFormField, which
 * gets an extra false ninth argument, and $$changed1 becomes that call's default mask.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropBoxFieldComposable implements Function2 {
    /**
     * 0 selects DropBoxLabelledField; every other value, negatives included, selects
     * DropBoxFormField.
     */
    public final int kind;
    public final String label;
    public final List options;
    public final SelectBoxEntry state;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds a Shape and goes to the callee's fifth slot.
     */
    public final Shape colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final Function2 trailingContent;
    public final Function1 onValueChange;
    public final int $$changed;
    public final int $$changed1;
    
    public DropBoxFieldComposable(final String label, final List options, final SelectBoxEntry state, final androidx.compose.ui.Modifier modifier, final Shape colors, final boolean enabled, final boolean readOnly, final boolean isError, final Function2 trailingContent, final Function1 onValueChange, final int $$changed, final int $$changed1, final int kind) {
        this.kind = kind;
        this.label = label;
        this.options = options;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.trailingContent = trailingContent;
        this.onValueChange = onValueChange;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        switch (kind) {
            default: {
                ((Integer)o2).intValue();
                // Only the first flag word is updated, with bit 0 set to force the re-run. The
                // second word passes as captured.
                // DropBoxFormField now also takes isError (9th), left at its default; $$changed1 is the
                // default mask, whose last two bits move up one with the arguments.
                DropBoxFieldKt.DropBoxFormField(this.label, this.options, this.state, this.modifier, this.colors, this.enabled, this.readOnly, this.isError, false, this.trailingContent, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), 0, (this.$$changed1 & 0xFF) | ((this.$$changed1 & 0x300) << 1) | 0x100);
                break;
            }
            case 0: {
                ((Integer)o2).intValue();
                // Here $$changed1 is an ordinary second flag word, not a default mask, so it
                // passes without remapping.
                DropBoxFieldKt.DropBoxLabelledField(this.label, this.options, this.state, this.modifier, this.colors, this.enabled, this.readOnly, this.isError, this.trailingContent, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays an email or mobile text field call when Compose invokes it with a Composer. The
 * constructor used fixes kind: 0 for FieldsKt.EmailField and 1 for FieldsKt.MobileField. Both
 * constructors take twelve arguments of the same types in different orders, and each order matches
 * its target's parameters, so invoke forwards fields straight through. In both cases the first
 * flag word gets bit 0 and updateChangedFlags, and the second passes as captured.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailOrMobileFieldComposable implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any non-zero value as mobile.
     */
    public final int kind;
    public final String label;
    public final String value;
    public final androidx.compose.ui.focus.FocusManager keyboardOptions;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final boolean isError;
    public final Integer maxLength;
    public final String supportingText;
    public final Function1 onValueChange;
    public final int $$changed;
    public final int $$changed1;
    
    /**
     * Email order: the Modifier comes fourth, right after the FocusManager, and the three booleans
     * are enabled, read-only and error.
     */
    public EmailOrMobileFieldComposable(final String label, final String value, final androidx.compose.ui.focus.FocusManager keyboardOptions, final androidx.compose.ui.Modifier modifier, final boolean isEnabled, final boolean isReadOnly, final boolean isError, final Integer maxLength, final String supportingText, final Function1 onValueChange, final int $$changed, final int $$changed1) {
        this.kind = 0;
        this.label = label;
        this.value = value;
        this.keyboardOptions = keyboardOptions;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.isError = isError;
        this.maxLength = maxLength;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
    
    /**
     * Mobile order: two booleans follow the FocusManager, then maxLength and the Modifier, then
     * the error flag. Java picks the overload from argument types, so putting a Modifier fourth at
     * a call site selects the email constructor instead.
     */
    public EmailOrMobileFieldComposable(final String label, final String value, final androidx.compose.ui.focus.FocusManager keyboardOptions, final boolean isEnabled, final boolean isReadOnly, final Integer maxLength, final androidx.compose.ui.Modifier modifier, final boolean isError, final String supportingText, final Function1 onValueChange, final int $$changed, final int $$changed1) {
        this.kind = 1;
        this.label = label;
        this.value = value;
        this.keyboardOptions = keyboardOptions;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.maxLength = maxLength;
        this.modifier = modifier;
        this.isError = isError;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        switch (kind) {
            // The second invoke argument is unboxed only, which fails on null; its value is never
            // used.
            case 0: {
                ((Integer)o2).intValue();
                FieldsKt.EmailField(this.label, this.value, this.keyboardOptions, this.modifier, this.isEnabled, this.isReadOnly, this.isError, this.maxLength, this.supportingText, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)o2).intValue();
                FieldsKt.MobileField(this.label, this.value, this.keyboardOptions, this.isEnabled, this.isReadOnly, this.maxLength, this.modifier, this.isError, this.supportingText, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}

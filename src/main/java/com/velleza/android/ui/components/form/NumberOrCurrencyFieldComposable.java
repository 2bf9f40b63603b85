/*
 * Replays a number or currency text field call when Compose invokes it with a Composer, with kind
 * fixed by the constructor: 1 for FieldsKt.CurrencyField and 0 for FieldsKt.NumberField. The two
 * constructors differ in argument order and in the type of extra, a String for currency and a
 * Function2 for number, which invoke casts back. Both branches run each flag word through
 * updateChangedFlags, set bit 0 only on the first, and pass $default unchanged.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NumberOrCurrencyFieldComposable implements Function2 {
    public final int kind;
    public final String label;
    public final String value;
    public final androidx.compose.ui.Modifier modifier;
    public final String placeholder;
    public final androidx.compose.ui.focus.FocusManager keyboardOptions;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final boolean isError;
    public final Integer maxLength;
    /**
     * Typed Object so it can hold either the currency String or the number field's Function2; a
     * null value passes either cast.
     */
    public final Object extra;
    public final Function1 onValueChange;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Passed through as-is, since each call lists its arguments in the same order as the
     * constructor that built this instance.
     */
    public final int $default;
    
    /**
     * Currency order: the Modifier and placeholder come right after value, ahead of the
     * FocusManager and the boolean flags.
     */
    public NumberOrCurrencyFieldComposable(final String label, final String value, final androidx.compose.ui.Modifier modifier, final String placeholder, final androidx.compose.ui.focus.FocusManager keyboardOptions, final boolean isEnabled, final boolean isReadOnly, final boolean isError, final Integer maxLength, final String extra, final Function1 onValueChange, final int $$changed, final int $$changed1, final int $default) {
        this.kind = 1;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.keyboardOptions = keyboardOptions;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.isError = isError;
        this.maxLength = maxLength;
        this.extra = extra;
        this.onValueChange = onValueChange;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$default = $default;
    }
    
    /**
     * Number order: the FocusManager, the three booleans and maxLength come first, then the
     * Modifier, placeholder and the Function2.
     */
    public NumberOrCurrencyFieldComposable(final String label, final String value, final androidx.compose.ui.focus.FocusManager keyboardOptions, final boolean isEnabled, final boolean isReadOnly, final boolean isError, final Integer maxLength, final androidx.compose.ui.Modifier modifier, final String placeholder, final Function2 extra, final Function1 onValueChange, final int $$changed, final int $$changed1, final int $default) {
        this.kind = 0;
        this.label = label;
        this.value = value;
        this.keyboardOptions = keyboardOptions;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.isError = isError;
        this.maxLength = maxLength;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.extra = extra;
        this.onValueChange = onValueChange;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$default = $default;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        // Any kind other than 0 is treated as currency; the constructors only ever store 0 or 1.
        switch (kind) {
            default: {
                ((Integer)o2).intValue();
                FieldsKt.CurrencyField(this.label, this.value, this.modifier, this.placeholder, this.keyboardOptions, this.isEnabled, this.isReadOnly, this.isError, this.maxLength, (String)this.extra, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$default);
                break;
            }
            case 0: {
                ((Integer)o2).intValue();
                FieldsKt.NumberField(this.label, this.value, this.keyboardOptions, this.isEnabled, this.isReadOnly, this.isError, this.maxLength, this.modifier, this.placeholder, (Function2)this.extra, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$default);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

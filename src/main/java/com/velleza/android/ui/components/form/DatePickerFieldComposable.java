/*
 * Captures the fourteen arguments of one FieldsKt.DatePickerField call, with its two flag words
 * and default mask, and repeats the call when Compose invokes it with a Composer. Fields are
 * passed in constructor order, so the callee receives exactly what the first call received.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerFieldComposable implements Function2 {
    public final String label;
    public final String value;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final String placeholder;
    public final Function2 trailingIcon;
    public final Function0 onClick;
    public final String helperText;
    public final String errorMessage;
    public final String suffix;
    /**
     * minDate and maxDate are forwarded untouched; nothing here compares them.
     */
    public final LocalDate minDate;
    public final LocalDate maxDate;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Passed through unchanged. The replayed call lists the same arguments in the same positions
     * as the constructor, so each default bit still points at the right parameter.
     */
    public final int $default;
    
    public DatePickerFieldComposable(final String label, final String value, final androidx.compose.ui.Modifier modifier, final boolean enabled, final boolean readOnly, final boolean isError, final String placeholder, final Function2 trailingIcon, final Function0 onClick, final String helperText, final String errorMessage, final String suffix, final LocalDate minDate, final LocalDate maxDate, final int $$changed, final int $$changed1, final int $default) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.helperText = helperText;
        this.errorMessage = errorMessage;
        this.suffix = suffix;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$default = $default;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Both flag words go through updateChangedFlags, but only the first gets bit 0. A null
        // second argument to invoke throws when it is unboxed above.
        FieldsKt.DatePickerField(this.label, this.value, this.modifier, this.enabled, this.readOnly, this.isError, this.placeholder, this.trailingIcon, this.onClick, this.helperText, this.errorMessage, this.suffix, this.minDate, this.maxDate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$default);
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of one FieldsKt.AlphabetsOnlyField call and replays that call each time
 * invoke runs with a Composer. All fields are final and set once by the constructor, so repeated
 * replays pass identical values and only the Composer differs. Three int masks travel with the
 * arguments: two change masks and one default mask, forwarded after the Composer in that order.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlphabetsOnlyFieldLambda implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final int maxLength;
    public final boolean isEnabled;
    public final boolean isError;
    public final boolean isRequired;
    public final Integer iconRes;
    public final String supportingText;
    public final Function2 onValueChange;
    public final Function2 onDone;
    /**
     * Holds a VisualTransformation, forwarded as the twelfth argument between onDone and onFocus.
     */
    public final androidx.compose.ui.text.input.VisualTransformation textStyle;
    public final Function1 onFocus;
    /**
     * First change mask, taken from the constructor's fourteenth parameter.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Parameters i, i2 and i3 map to changedFlags, changedFlags2 and defaultFlags; all sixteen
     * values are stored without checks, nulls included.
     */
    public AlphabetsOnlyFieldLambda(String label, String value, Modifier modifier, int maxLength, boolean isEnabled, boolean isError, boolean isRequired, Integer iconRes, String supportingText, Function2 onValueChange, Function2 onDone, androidx.compose.ui.text.input.VisualTransformation textStyle, Function1 onFocus, int i, int i2, int i3) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.maxLength = maxLength;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.isRequired = isRequired;
        this.iconRes = iconRes;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.textStyle = textStyle;
        this.onFocus = onFocus;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; the Integer is unboxed and its value
        // ignored, so a null second argument throws NullPointerException before the field is
        // called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the first mask only. changedFlags2 goes to updateChangedFlags without bit 0 added,
        // and defaultFlags is passed as captured.
        FieldsKt.AlphabetsOnlyField(this.label, this.value, this.modifier, this.maxLength, this.isEnabled, this.isError, this.isRequired, this.iconRes, this.supportingText, this.onValueChange, this.onDone, this.textStyle, this.onFocus, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        // The result is always Unit.
        return Unit.INSTANCE;
    }
}

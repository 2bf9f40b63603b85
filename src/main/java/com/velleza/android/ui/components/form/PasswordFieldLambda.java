/*
 * Captures one FieldsKt.PasswordField call and replays it with the same values whenever invoked
 * with a Composer. The constructor stores nine call arguments plus a change mask and a default
 * mask. invoke forwards them in constructor order, sets bit 0 of the change mask before passing it
 * to Compose's updateChangedFlags, and returns Unit.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordFieldLambda implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    /**
     * Typed as a FocusManager and forwarded as PasswordField's fourth argument.
     */
    public final androidx.compose.ui.focus.FocusManager visualTransformation;
    public final boolean isEnabled;
    public final boolean isError;
    public final boolean isRequired;
    /**
     * Nullable Integer passed through unchanged; this class never unboxes it.
     */
    public final Integer iconRes;
    public final Function1 onValueChange;
    public final int changedFlags;
    public final int defaultFlags;

    public PasswordFieldLambda(String label, String value, Modifier modifier, androidx.compose.ui.focus.FocusManager visualTransformation, boolean isEnabled, boolean isError, boolean isRequired, Integer iconRes, Function1 onValueChange, int i, int i2) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.visualTransformation = visualTransformation;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.isRequired = isRequired;
        this.iconRes = iconRes;
        this.onValueChange = onValueChange;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer; the Integer in obj2 is unboxed and discarded, so null there
        // throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The default mask goes through untouched, so the callee sees the same default bits on
        // every replay.
        FieldsKt.PasswordField(this.label, this.value, this.modifier, this.visualTransformation, this.isEnabled, this.isError, this.isRequired, this.iconRes, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

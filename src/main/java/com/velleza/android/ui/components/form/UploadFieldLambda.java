/*
 * Holds one FieldsKt.UploadField call with thirteen arguments and replays it whenever invoked with
 * a Composer. The call passes two change masks, so changedFlags, changedFlags2 and defaultFlags
 * travel with the arguments. invoke sets bit 0 only on the first change mask, passes the second
 * through updateChangedFlags without it, and forwards defaultFlags unchanged.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UploadFieldLambda implements Function2 {
    public final String label;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isError;
    public final boolean isRequired;
    public final boolean allowMultiple;
    public final boolean allowPreview;
    public final String supportingText;
    /**
     * Nullable Integer forwarded as is; no bound is checked here.
     */
    public final Integer maxFiles;
    public final Function1 onUpload;
    public final Function0 onRemove;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * The three trailing ints map to changedFlags, changedFlags2 and defaultFlags in that order.
     */
    public UploadFieldLambda(String label, String value, Function1 onValueChange, Modifier modifier, boolean isEnabled, boolean isError, boolean isRequired, boolean allowMultiple, boolean allowPreview, String supportingText, Integer maxFiles, Function1 onUpload, Function0 onRemove, int i, int i2, int i3) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.isRequired = isRequired;
        this.allowMultiple = allowMultiple;
        this.allowPreview = allowPreview;
        this.supportingText = supportingText;
        this.maxFiles = maxFiles;
        this.onUpload = onUpload;
        this.onRemove = onRemove;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer throws ClassCastException here, before
        // UploadField is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        FieldsKt.UploadField(this.label, this.value, this.onValueChange, this.modifier, this.isEnabled, this.isError, this.isRequired, this.allowMultiple, this.allowPreview, this.supportingText, this.maxFiles, this.onUpload, this.onRemove, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        // The result is always Unit.
        return Unit.INSTANCE;
    }
}

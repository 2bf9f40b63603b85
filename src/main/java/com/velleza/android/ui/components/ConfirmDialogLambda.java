/*
 * Keeps every argument of Dialog.Companion.Confirm along with two flag words and, when invoked
 * with a Composer, calls Confirm on the stored companion with them. Bit 0 is OR-ed into the
 * changed flags before updateChangedFlags, and the default flags are forwarded untouched.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the confirm dialog with updated changed flags.
 */
public final class ConfirmDialogLambda implements Function2 {
    public final Dialog.Companion dialog;
    public final boolean cancelable;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters follow Confirm's order: title, message and confirm label are all Strings and the
     * two callbacks are both Function0, so swapping within either group still compiles but hands
     * Confirm the values in the wrong roles.
     */
    public ConfirmDialogLambda(Dialog.Companion dialog$Companion, boolean z, Function0 function0, Function0 function02, String str, String str2, String str3, Function2 function2, int i, int i2) {
        this.dialog = dialog$Companion;
        this.cancelable = z;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.title = str;
        this.message = str2;
        this.confirmLabel = str3;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second invoke argument is only unboxed above, so a non-Number there throws
        // ClassCastException, and its value never reaches Confirm.
        Dialog.Companion dialog$Companion = this.dialog;
        boolean z = this.cancelable;
        Function0 function0 = this.onConfirm;
        Function0 function02 = this.onDismiss;
        String str = this.title;
        String str2 = this.message;
        String str3 = this.confirmLabel;
        Function2 function2 = this.content;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        dialog$Companion.Confirm(z, function0, function02, str, str2, str3, function2, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

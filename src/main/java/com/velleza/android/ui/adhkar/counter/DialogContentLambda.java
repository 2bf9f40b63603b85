/*
 * Replays a composable that takes a title and a click action: kind 0 draws the counter sheet's
 * ActionButton, and any other kind draws the digital library PreviewDialog. Both calls take the
 * Composer from obj and receive the captured flags with bit 0 forced and mapped by
 * updateChangedFlags. obj2 is not read.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Function0 action;
    /**
     * Changed flags from the original call. Each invoke sets bit 0 on a copy and leaves the field
     * itself unchanged.
     */
    public final int flags;

    public DialogContentLambda(String title, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.action = action;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // Flags get bit 0 here as well. The other branch sets bit 0 and passes the
                // result through updateChangedFlags.
                CounterActionSheetKt.ActionButton(this.title, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DigitalLibraryDetailScreenKt.PreviewDialog(this.title, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}

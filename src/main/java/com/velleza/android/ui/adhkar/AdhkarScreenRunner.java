/*
 * Stores every argument of one MyAdhkarItem call and, when invoked with a Composer, calls
 * MyAdhkarItem again with those same values, so the item can be drawn again without its original
 * caller.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AdhkarScreenRunner implements Function2 {
    public final String actionLabel;
    public final boolean checked;
    public final int changedFlags;
    public final String description;
    public final boolean enabled;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onValueChange;
    public final String subtitle;
    public final String title;

    /**
     * Arguments are kept exactly as given, with no null checks; invoke forwards them in this same
     * order, so a change to the parameter order here must be matched there.
     */
    public AdhkarScreenRunner(String title, String subtitle, String description, String actionLabel, boolean enabled, Function1 onValueChange, boolean checked, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.actionLabel = actionLabel;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.checked = checked;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // A first argument that is not a Composer fails this cast with ClassCastException. The
        // Integer second argument is unboxed and then ignored, so only the stored changedFlags
        // reach MyAdhkarItem.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // changedFlags goes through with the same lowest bit set that the other
        // restart entries add, and there is no defaultFlags value for this call.
        MyAdhkarScreenKt.MyAdhkarItem(
                this.title,
                this.subtitle,
                this.description,
                this.actionLabel,
                this.enabled,
                this.onValueChange,
                this.checked,
                this.onConfirm,
                this.onCancel,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        // The result is always Unit; the call's work happens inside MyAdhkarItem.
        return Unit.INSTANCE;
    }
}

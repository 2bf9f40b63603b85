package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;

import f8.a_2;
import f8.l_2;
import f8.p_2;
import Q7.E_2;

/**
 * Restart entry for MyAdhkarSavedRunner, holding every argument it needs between recompositions.
 */
public final class AdhkarScreenRunner implements p_2 {
    public final String actionLabel;
    public final boolean checked;
    public final int changedFlags;
    public final String description;
    public final boolean enabled;
    public final a_2 onCancel;
    public final a_2 onConfirm;
    public final l_2 onValueChange;
    public final String subtitle;
    public final String title;

    public AdhkarScreenRunner(String title, String subtitle, String description, String actionLabel, boolean enabled, l_2 onValueChange, boolean checked, a_2 onConfirm, a_2 onCancel, int changedFlags) {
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
        // The changed argument is unboxed only to require an Integer.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // changedFlags goes through exactly as stored, without the lowest bit set that the other
        // restart entries add, and there is no defaultFlags value for this call.
        MyAdhkarScreenKt.MyAdhkarSavedRunner(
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
                this.changedFlags
        );
        return E_2.a;
    }
}

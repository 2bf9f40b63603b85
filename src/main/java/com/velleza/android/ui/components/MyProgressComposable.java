/*
 * invoke ignores the incoming Integer and sets bit 0 of the stored changed before calling
 * MyProgress. mask goes through unchanged, along with the saved progress, modifier and stroke
 * width.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;

/**
 * Stores the MyProgress arguments so the call can be made again later with a new composer.
 */
public final class MyProgressComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float strokeWidth;
    public final int changed;
    public final int mask;
    /**
     * An int, passed to MyProgress as its first argument without any range check here.
     */
    public final int progress;

    public MyProgressComposable(int progress, androidx.compose.ui.Modifier modifier, float strokeWidth, int changed, int mask) {
        this.progress = progress;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored changed of 0 becomes 1 before updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MyProgressKt.MyProgress(this.progress, this.modifier, this.strokeWidth, composer, changedFlags, this.mask);
        return kotlin.Unit.INSTANCE;
    }
}

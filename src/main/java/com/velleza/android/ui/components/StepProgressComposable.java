/*
 * Stores the six StepContent arguments plus changed and mask, and calls StepContent with them each
 * time it is invoked with a composer.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;

public final class StepProgressComposable implements kotlin.jvm.functions.Function2 {
    public final boolean isCompleted;
    public final boolean isActive;
    /**
     * Passed through as given; this class does no null check on it.
     */
    public final StepPosition stepState;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final boolean isLast;
    public final int changed;
    public final int mask;

    /**
     * Unlike NumberStepProgressComposable, it takes no step number, enabled flag or click
     * callback.
     */
    public StepProgressComposable(boolean isCompleted, boolean isActive, StepPosition stepState, androidx.compose.ui.Modifier modifier, String label, boolean isLast, int changed, int mask) {
        this.isCompleted = isCompleted;
        this.isActive = isActive;
        this.stepState = stepState;
        this.modifier = modifier;
        this.label = label;
        this.isLast = isLast;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on, as in the sibling classes; mask passes through unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int maskFlags = this.mask;
        StepProgressKt.StepContent(this.isCompleted, this.isActive, this.stepState, this.modifier, this.label, this.isLast, composer, changedFlags, maskFlags);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Stores the nine NumberStep arguments plus changed and mask, and calls NumberStep with them, in
 * the same order, each time it is invoked with a composer. Only changed is altered: bit 0 is set
 * on it before the call.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;

public final class NumberStepProgressComposable implements kotlin.jvm.functions.Function2 {
    public final boolean isCompleted;
    public final boolean isActive;
    public final StepPosition stepState;
    public final int currentStep;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final boolean isLast;
    public final boolean isEnabled;
    /**
     * Handed to NumberStep untouched; this class never calls it.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int mask;

    public NumberStepProgressComposable(boolean isCompleted, boolean isActive, StepPosition stepState, int currentStep, androidx.compose.ui.Modifier modifier, String label, boolean isLast, boolean isEnabled, kotlin.jvm.functions.Function0 onClick, int changed, int mask) {
        this.isCompleted = isCompleted;
        this.isActive = isActive;
        this.stepState = stepState;
        this.currentStep = currentStep;
        this.modifier = modifier;
        this.label = label;
        this.isLast = isLast;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A stored changed of 8 goes in as 9, while mask is passed as stored.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NumberStepProgressKt.NumberStep(this.isCompleted, this.isActive, this.stepState, this.currentStep, this.modifier, this.label, this.isLast, this.isEnabled, this.onClick, composer, updateChangedFlags, this.mask);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Repeats one of two progress-bar calls, NumberStepsProgressBar or StepsProgressBar, with a new
 * composer. Both constructors take the same values but place isActive differently, and that
 * placement sets kind: isActive after onStepClick gives kind 0, and isActive right after
 * isEnabledFlag gives kind 1. invoke passes the fields in the order each target expects, with bit
 * 0 set on changed and mask unchanged.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class StepsProgressBarComposable implements kotlin.jvm.functions.Function2 {
    public final int current;
    public final int total;
    public final List steps;
    public final boolean isEnabledFlag;
    /**
     * A boxed Float, so it may be null; it is handed on as is.
     */
    public final Float progressRatio;
    public final kotlin.jvm.functions.Function1 onStepClick;
    public final boolean isActive;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int mask;
    /**
     * Set only by the constructors; invoke sends 0 to NumberStepsProgressBar and every other value
     * to StepsProgressBar.
     */
    public final int kind;

    /**
     * Kind 0 takes isActive after onStepClick, the same order NumberStepsProgressBar uses. A call
     * with a Float in fifth place resolves here.
     */
    public StepsProgressBarComposable(int current, int total, List steps, boolean isEnabledFlag, Float progressRatio, kotlin.jvm.functions.Function1 onStepClick, boolean isActive, androidx.compose.ui.Modifier modifier, int changed, int mask) {
        this.kind = 0;
        this.current = current;
        this.total = total;
        this.steps = steps;
        this.isEnabledFlag = isEnabledFlag;
        this.progressRatio = progressRatio;
        this.onStepClick = onStepClick;
        this.isActive = isActive;
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * Kind 1 takes isActive right after isEnabledFlag and before progressRatio. A call with a
     * boolean in fifth place resolves here, since the two parameter lists differ only in that
     * order.
     */
    public StepsProgressBarComposable(int current, int total, List steps, boolean isEnabledFlag, boolean isActive, Float progressRatio, kotlin.jvm.functions.Function1 onStepClick, androidx.compose.ui.Modifier modifier, int changed, int mask) {
        this.kind = 1;
        this.current = current;
        this.total = total;
        this.steps = steps;
        this.isEnabledFlag = isEnabledFlag;
        this.isActive = isActive;
        this.progressRatio = progressRatio;
        this.onStepClick = onStepClick;
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // A stored changed of 0 becomes 1 before updateChangedFlags.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NumberStepProgressKt.NumberStepsProgressBar(this.current, this.total, this.steps, this.isEnabledFlag, this.progressRatio, this.onStepClick, this.isActive, this.modifier, composer, updateChangedFlags, this.mask);
                return kotlin.Unit.INSTANCE;
            // Only the second constructor sets a kind other than 0, so this branch serves kind 1.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StepProgressKt.StepsProgressBar(this.current, this.total, this.steps, this.isEnabledFlag, this.isActive, this.progressRatio, this.onStepClick, this.modifier, composer2, updateChangedFlags2, this.mask);
                return kotlin.Unit.INSTANCE;
        }
    }
}

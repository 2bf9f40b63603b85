/*
 * Redraws InAppUpdateKt.InProgress with a captured progress value each time the Compose runtime
 * re-invokes it with a composer.
 */
package com.velleza.android.ui.home.appupdate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InProgressContent implements Function2 {
    public final int progress;
    public final int changed;

    public InProgressContent(int progress, int changed) {
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the stored mask before updateChangedFlags, and progress is passed
        // as stored with no range check here.
        InAppUpdateKt.InProgress(this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

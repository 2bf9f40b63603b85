/*
 * Redraws either the downloaded-update prompt or the e-learning screen, using a stored Function0,
 * changed mask and default flags. Kind 0 calls InAppUpdateKt.Downloaded. Any other kind calls
 * ELearningScreenKt.ELearningScreen with the same arguments, so kind fixes at construction which
 * screen every invoke draws.
 */
package com.velleza.android.ui.home.appupdate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.qurancenter.ELearningScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadedContent implements Function2 {
    public final int kind;
    public final Function0 onInstall;
    public final int changed;
    public final int defaultFlags;

    public DownloadedContent(Function0 onInstall, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.onInstall = onInstall;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 forces bit 0 on before the runtime adjusts the mask, while defaultFlags passes
        // through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (kind) {
            case 0:
                InAppUpdateKt.Downloaded(this.onInstall, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ELearningScreenKt.ELearningScreen(this.onInstall, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

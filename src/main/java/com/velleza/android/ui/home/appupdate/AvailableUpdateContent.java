/*
 * Replays one of two update-available composables when the Compose runtime re-invokes it. The
 * title, action callback and flag ints are captured once. Each invoke call re-enters the chosen
 * composable with the composer it receives. Kind 0 selects InAppUpdateKt.Available, and every
 * other kind value selects AvailableBig.
 */
package com.velleza.android.ui.home.appupdate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvailableUpdateContent implements Function2 {
    public final int kind;
    public final String title;
    public final Function0 onAction;
    public final int changed;
    public final int defaultFlags;

    public AvailableUpdateContent(String title, Function0 onAction, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 of the stored mask before updateChangedFlags marks the re-entered call as
        // forced; for example, a stored changed of 6 becomes 7 before conversion.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (kind) {
            case 0:
                InAppUpdateKt.Available(this.title, this.onAction, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                InAppUpdateKt.AvailableBig(this.title, this.onAction, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

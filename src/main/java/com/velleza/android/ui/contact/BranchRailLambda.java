/*
 * Replays ReachToUsKt.MasterBranchRail for a recompose scope. It passes the captured branch list,
 * the selected id and the selection callback, together with the Composer from invoke and the
 * changed word with bit 0 set and run through updateChangedFlags.
 */
package com.velleza.android.ui.contact;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class BranchRailLambda implements Function2 {
    public final List $branches;
    public final long $selectedId;
    public final Function1 $onSelect;
    public final int $changed;

    public BranchRailLambda(List list, long j, Function1 function1, int i) {
        this.$branches = list;
        this.$selectedId = j;
        this.$onSelect = function1;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 marks the call as forced, so the restarted body runs instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ReachToUsKt.MasterBranchRail(this.$branches, this.$selectedId, this.$onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

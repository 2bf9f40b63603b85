/*
 * Keeps the arguments of one HajjContractScreen call and replays them when Compose invokes it with
 * a composer and an Integer, which is unboxed and ignored. Both long values, the callbacks and the
 * view model pass through as stored. Only changed gets its low bit set.
 */
package com.velleza.android.ui.hajj.dashboard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class HajjContractScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long contractId;
    public final long contractRevision;
    public final String title;
    /**
     * Filled from the constructor's contractAcknowledged argument, and passed back in that same
     * argument slot.
     */
    public final boolean showDetails;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final HajjDashboardViewModel viewModel;
    public final int changed;
    public final int defaultBits;

    public HajjContractScreenLambda(long contractId, long contractRevision, String contractTitle, boolean contractAcknowledged, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onNavigate, HajjDashboardViewModel viewModel, int changed, int defaultBits) {
        this.contractId = contractId;
        this.contractRevision = contractRevision;
        this.title = contractTitle;
        this.showDetails = contractAcknowledged;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object p1) {
        Composer composer = (Composer) $composer;
        ((Integer) p1).intValue();
        // Example: changed 0 becomes 1 before updateChangedFlags, while defaultBits is forwarded
        // as stored.
        int changed$default = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HajjContractScreenKt.HajjContractScreen(this.contractId, this.contractRevision, this.title, this.showDetails, this.onBack, this.onNavigate, this.viewModel, composer, changed$default, this.defaultBits);
        return Unit.INSTANCE;
    }
}

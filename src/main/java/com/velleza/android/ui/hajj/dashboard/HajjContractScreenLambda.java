package com.velleza.android.ui.hajj.dashboard;

import Q7.E_2;

import androidx.compose.runtime.Composer;

/**
 * Captures every argument of one HajjContractScreen call so the call can be replayed later with a
 * new composer.
 */
public final class HajjContractScreenLambda implements f8.p_2 {
    public final long contractId;
    public final long contractRevision;
    public final String title;
    public final boolean showDetails;
    public final f8.a_2 onBack;
    public final f8.l_2 onNavigate;
    public final HajjDashboardViewModel viewModel;
    public final int changed;
    public final int defaultBits;

    public HajjContractScreenLambda(long contractId, long contractRevision, String contractTitle, boolean contractAcknowledged, f8.a_2 onBack, f8.l_2 onNavigate, HajjDashboardViewModel viewModel, int changed, int defaultBits) {
        this.contractId = contractId;
        this.contractRevision = contractRevision;
        this.title = contractTitle;
        // The fourth constructor argument lands in showDetails and is forwarded in the same fourth
        // position.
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
        // Bit 0 is set on a copy, so the stored mask stays the same on every replay.
        int changed$default = androidx.compose.runtime.e_2.z(this.changed | 1);
        HajjContractScreenKt.HajjContractScreen(this.contractId, this.contractRevision, this.title, this.showDetails, this.onBack, this.onNavigate, this.viewModel, composer, changed$default, this.defaultBits);
        return E_2.a;
    }
}

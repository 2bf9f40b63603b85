/*
 * Replays one of two sub-screen contents when Compose invokes it with a composer and an Integer.
 * Variant 0 shows HajjMedicalContent, and any other value shows HajjFollowUpContent. Both get the
 * same view model and onNavigate, and the Integer is only null-checked.
 */
package com.velleza.android.ui.hajj.dashboard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajj.followup.HajjFollowUpScreenKt;

public final class HajjSubScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final HajjDashboardViewModel viewModel;

    /**
     * Unlike DashboardContentLambda, the caller passes variant directly, so any int is accepted.
     */
    public HajjSubScreenLambda(HajjDashboardViewModel viewModel, kotlin.jvm.functions.Function1 onNavigate, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) $composer;
        ((Integer) p2).getClass();
        kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
        switch (variant) {
            case 0:
                // Example: changed 2 becomes 3 before updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // changed is passed with bit 0 set, in both branches.
                HajjMedicalScreenKt.HajjMedicalContent(this.viewModel, onNavigate, composer, changed);
                return Unit.INSTANCE;
            // Covers every nonzero variant, including negatives.
            default:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HajjFollowUpScreenKt.HajjFollowUpContent(this.viewModel, onNavigate, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}

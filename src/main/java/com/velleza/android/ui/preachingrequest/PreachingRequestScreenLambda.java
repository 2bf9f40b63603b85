package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.Composer;

/**
 * Recomposition callback that calls PreachingRequestScreen again with the arguments it captured.
 */
public final class PreachingRequestScreenLambda implements f8.p_2 {
    public final int $requestId;
    public final PreachingRequestViewModel $preachingRequestViewModel;
    public final f8.l_2 $onEvent;
    public final a0.g_2 $modifier;
    public final CitySelectionState $citySelectionState;
    public final boolean $showSuccessDialog;
    public final int $$changed;
    public final int $$changed$1;

    public PreachingRequestScreenLambda(int requestId, PreachingRequestViewModel preachingRequestViewModel, f8.l_2 onEvent, a0.g_2 modifier, CitySelectionState citySelectionState, boolean showSuccessDialog, int changed, int changed1) {
        this.$requestId = requestId;
        this.$preachingRequestViewModel = preachingRequestViewModel;
        this.$onEvent = onEvent;
        this.$modifier = modifier;
        this.$citySelectionState = citySelectionState;
        this.$showSuccessDialog = showSuccessDialog;
        this.$$changed = changed;
        this.$$changed$1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = this.$$changed;
        int changed1 = this.$$changed$1;
        // Unlike the page callbacks, both changed flag words are passed through unmodified.
        PreachingRequestScreenKt.PreachingRequestScreen(this.$requestId, this.$preachingRequestViewModel, this.$onEvent, this.$modifier, this.$citySelectionState, this.$showSuccessDialog, composer, changed, changed1);
        return Q7.E_2.a;
    }
}

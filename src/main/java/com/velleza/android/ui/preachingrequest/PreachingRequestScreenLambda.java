/*
 * Callback that redraws the request screen from the arguments it captured: the request id, view
 * model, event handler, focus manager, city selection state and success-dialog flag. Its invoke
 * takes the Composer and an Integer and forwards all of them to PreachingRequestScreen.
 */
package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreachingRequestScreenLambda implements Function2 {
    public final int $requestId;
    public final PreachingRequestViewModel $preachingRequestViewModel;
    public final Function1 $onEvent;
    public final FocusManager $modifier;
    public final CitySelectionState $citySelectionState;
    public final boolean $showSuccessDialog;
    public final int $$changed;
    public final int $$changed$1;

    public PreachingRequestScreenLambda(int requestId, PreachingRequestViewModel preachingRequestViewModel, Function1 onEvent, FocusManager modifier, CitySelectionState citySelectionState, boolean showSuccessDialog, int changed, int changed1) {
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
        // Unlike the page and card callbacks, both changed flag words pass through as stored,
        // without bit 0 set and without updateChangedFlags. The screen's skip checks therefore see
        // the original flags.
        PreachingRequestScreenKt.PreachingRequestScreen(this.$requestId, this.$preachingRequestViewModel, this.$onEvent, this.$modifier, this.$citySelectionState, this.$showSuccessDialog, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that runs onComplete and sets the view model's load status to Idle with no payload. The
 * order of the constructor's arguments decides which of the two happens first.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

import com.velleza.android.util.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetToIdleAction implements Function0 {
    public final int kind;
    public final LicenseRenewalViewModel model;
    public final Function0 onComplete;

    /**
     * Kind 0: the status goes to Idle before onComplete runs, so the callback already sees Idle.
     */
    public ResetToIdleAction(LicenseRenewalViewModel model, Function0 function0) {
        this.kind = 0;
        this.model = model;
        this.onComplete = function0;
    }

    /**
     * Kind 1: onComplete runs first, so it still sees the earlier status before the reset to Idle.
     */
    public ResetToIdleAction(Function0 function0, LicenseRenewalViewModel model) {
        this.kind = 1;
        this.onComplete = function0;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LicenseRenewalViewModel model = this.model;
        Function0 onComplete = this.onComplete;
        switch (this.kind) {
            case 0:
                UiState nextState = UiState.Idle;
                model.setLoadStatus(nextState, null);
                onComplete.invoke();
                return unit;
            default:
                onComplete.invoke();
                UiState nextState2 = UiState.Idle;
                model.setLoadStatus(nextState2, null);
                return unit;
        }
    }
}

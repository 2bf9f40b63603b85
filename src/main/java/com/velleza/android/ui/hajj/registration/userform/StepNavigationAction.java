/*
 * No-argument action whose branch is fixed by caseIndex: 0 resets the status message to idle, 1
 * validates names and may move the counter to 2, and any other value validates contact fields and
 * may move it to 1.
 */
package com.velleza.android.ui.hajj.registration.userform;

import com.velleza.android.util.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepNavigationAction implements Function0 {
    public final HajjRegistrationViewModel viewModel;

    public final int caseIndex;

    public StepNavigationAction(
            HajjRegistrationViewModel viewModel,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                UiState uiState = UiState.Idle;
                viewModel.setStatusMessage(uiState, null);
                break;
            case 1:
                HajjRegistrationViewModel namesModel = viewModel;
                // Validation runs before the check, so the check reads formErrors after
                // validateNames.
                namesModel.validateNames();
                if (namesModel.getFormErrors().isPassportEmpty()) {
                    namesModel.setCounter(2);
                }
                break;
            default:
                HajjRegistrationViewModel contactModel = viewModel;
                contactModel.validateContactFields();
                // The counter moves only when isHajjInfoEmpty returns true; otherwise it stays
                // put.
                if (contactModel.getFormErrors().isHajjInfoEmpty()) {
                    contactModel.setCounter(1);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Wraps HajFeedbackViewModel in a no-argument callback that resets one of two groups of its state.
 * Kind 0 clears the remarks and returns feedback to UiState.Idle. Any other kind marks loading as
 * Completed and clears the error message.
 */
package com.velleza.android.ui.hajjservices.hajjfeedback;

import com.velleza.android.util.LoadState;
import com.velleza.android.util.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HajFeedbackStateAction implements Function0 {
    public final int kind;
    public final HajFeedbackViewModel viewModel;

    public HajFeedbackStateAction(HajFeedbackViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                UiState idle = UiState.Idle;
                HajFeedbackViewModel viewModel = this.viewModel;
                // The remarks state is cleared first, then the feedback state goes to Idle.
                viewModel.getRemarksState().setValue(null);
                viewModel.getFeedbackState().setValue(idle);
                return Unit.INSTANCE;
            }
            default: {
                HajFeedbackViewModel viewModel = this.viewModel;
                // getClass() throws NullPointerException for a null view model before any state is
                // written.
                viewModel.getClass();
                LoadState completed = LoadState.Completed;
                viewModel.getLoadingState().setValue(completed);
                viewModel.getErrorMessage().setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}

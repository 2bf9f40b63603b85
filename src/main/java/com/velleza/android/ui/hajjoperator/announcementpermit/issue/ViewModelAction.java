/*
 * Wraps one of two fixed view-model actions as a no-argument function, chosen by an actionId given
 * at construction. Calling invoke changes the view model's state and returns Unit.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import kotlin.Unit;

import com.velleza.android.util.LoadState;
import com.velleza.android.util.UiState;

public final class ViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final IssueAnnouncementPermitViewModel viewModel;

    public ViewModelAction(IssueAnnouncementPermitViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // An actionId of 0 resets the submit state to Idle with a null payload. Any other id, such
        // as 1, sets loading to Completed and clears the error message.
        switch (this.actionId) {
            case 0:
                this.viewModel.setSubmitState(UiState.Idle, null);
                return Unit.INSTANCE;
            default:
                this.viewModel.getLoadingState().setValue(LoadState.Completed);
                this.viewModel.getErrorMessage().setValue(null);
                return Unit.INSTANCE;
        }
    }
}

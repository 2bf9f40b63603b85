package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import Q7.E_2;

import com.velleza.android.util.LoadState;
import com.velleza.android.util.UiState;

public final class ViewModelAction implements f8.a_2 {
    public final int actionId;
    public final IssueAnnouncementPermitViewModel viewModel;

    public ViewModelAction(IssueAnnouncementPermitViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only id 0 resets the submit state to Idle; every other id takes the default branch,
        // completing loading and clearing the error.
        switch (this.actionId) {
            case 0:
                this.viewModel.setSubmitState(UiState.Idle, null);
                return E_2.a;
            default:
                this.viewModel.loadState.setValue(LoadState.Completed);
                this.viewModel.loadError.setValue(null);
                return E_2.a;
        }
    }
}

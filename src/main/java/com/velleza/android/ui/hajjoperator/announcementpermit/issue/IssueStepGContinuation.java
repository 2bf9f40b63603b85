package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

// Continuation state for IssueAnnouncementPermitViewModel.loadHamlaDetails.
public final class IssueStepGContinuation extends X7.c_2 {
    public int label;
    public IssueAnnouncementPermitViewModel viewModel;
    public Object result;
    public final IssueAnnouncementPermitViewModel this$0;

    public IssueStepGContinuation(IssueAnnouncementPermitViewModel viewModel, X7.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption of this frame, while the low label bits still
        // hold the suspension point.
        this.label |= Integer.MIN_VALUE;
        return IssueAnnouncementPermitViewModel.loadHamlaDetails(this.this$0, 0L, this);
    }
}

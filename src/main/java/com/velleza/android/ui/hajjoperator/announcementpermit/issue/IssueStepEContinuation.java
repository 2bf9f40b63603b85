package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

// Continuation state for IssueAnnouncementPermitViewModel.issueAnnouncementPermit.
public final class IssueStepEContinuation extends X7.c_2 {
    public Object result;
    public int label;
    public IssueAnnouncementPermitViewModel viewModel;
    public long id;
    public final IssueAnnouncementPermitViewModel this$0;

    public IssueStepEContinuation(IssueAnnouncementPermitViewModel viewModel, X7.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption while the low bits keep the suspension point; id and
        // viewModel are held here between suspensions.
        this.label |= Integer.MIN_VALUE;
        return IssueAnnouncementPermitViewModel.issueAnnouncementPermit(this.this$0, 0L, this);
    }
}

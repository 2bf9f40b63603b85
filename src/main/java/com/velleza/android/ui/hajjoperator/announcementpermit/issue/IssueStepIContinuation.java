package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

// Continuation state for IssueAnnouncementPermitViewModel.uploadAdvertisementFile.
public final class IssueStepIContinuation extends X7.c_2 {
    public int label;
    public f8.l_2 callback;
    public Object result;
    public final IssueAnnouncementPermitViewModel this$0;

    public IssueStepIContinuation(IssueAnnouncementPermitViewModel viewModel, X7.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed; the low bits, which record the
        // suspension point, stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return IssueAnnouncementPermitViewModel.uploadAdvertisementFile(this.this$0, 0L, null, null, this);
    }
}

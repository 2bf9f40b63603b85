/*
 * Keeps the suspended state of issueAnnouncementPermit between resumptions: the resume result, the
 * step label, a view model and a long id. When resumed, it calls that method again and passes
 * itself as the continuation.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

// Continuation state for IssueAnnouncementPermitViewModel.issueAnnouncementPermit.
public final class IssueAnnouncementPermitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public IssueAnnouncementPermitViewModel viewModel;
    public long id;
    public final IssueAnnouncementPermitViewModel this$0;

    public IssueAnnouncementPermitContinuation(IssueAnnouncementPermitViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label,
        // so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.issueAnnouncementPermit(0L, this);
    }
}

/*
 * Keeps the state of loadAdvertisementMasters across suspensions: the latest result, the step
 * label and a view model. On resumption it stores the result, flags label and calls the method
 * again with itself.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

// Continuation state for IssueAnnouncementPermitViewModel.loadAdvertisementMasters.
public final class LoadAdvertisementMastersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public IssueAnnouncementPermitViewModel viewModel;
    public Object result;
    public final IssueAnnouncementPermitViewModel this$0;

    public LoadAdvertisementMastersContinuation(IssueAnnouncementPermitViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the step number in the low bits stays readable; a label of
        // 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAdvertisementMasters(this);
    }
}

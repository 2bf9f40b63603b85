/*
 * Keeps the state of uploadAdvertisementFile across suspensions: the resume result, the step label
 * and a Function1 callback kept for later steps. On resumption it re-enters that method with
 * itself.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

// Continuation state for IssueAnnouncementPermitViewModel.uploadAdvertisementFile.
public final class UploadAdvertisementFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public kotlin.jvm.functions.Function1 callback;
    public Object result;
    public final IssueAnnouncementPermitViewModel this$0;

    public UploadAdvertisementFileContinuation(IssueAnnouncementPermitViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower bits are kept, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadAdvertisementFile(0L, null, null, this);
    }
}

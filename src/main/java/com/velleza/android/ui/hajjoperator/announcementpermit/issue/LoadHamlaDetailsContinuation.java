/*
 * Keeps the state of loadHamlaDetails across suspensions: the resume result, the step label and a
 * view model. On each resumption it calls back into that method with itself as the continuation.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

// Continuation state for IssueAnnouncementPermitViewModel.loadHamlaDetails.
public final class LoadHamlaDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public IssueAnnouncementPermitViewModel viewModel;
    public Object result;
    public final IssueAnnouncementPermitViewModel this$0;

    public LoadHamlaDetailsContinuation(IssueAnnouncementPermitViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step bits alone, so a label of 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHamlaDetails(0L, this);
    }
}

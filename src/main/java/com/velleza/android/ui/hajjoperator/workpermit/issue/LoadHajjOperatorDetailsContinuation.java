/*
 * Holds the saved state of a suspended loadHajjOperatorDetails call on IssueWorkPermitViewModel.
 * When resumed, it records the result and calls that method again, passing itself as the
 * continuation.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHajjOperatorDetailsContinuation extends ContinuationImpl {

    public final IssueWorkPermitViewModel model;
    public Object result;
    public IssueWorkPermitViewModel viewModel;
    public int label;

    public LoadHajjOperatorDetailsContinuation(IssueWorkPermitViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return model.loadHajjOperatorDetails(0L, this);
    }

}

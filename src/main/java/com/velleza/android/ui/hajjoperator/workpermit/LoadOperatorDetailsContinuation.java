/*
 * Holds the saved state of a suspended loadOperatorDetails call on WorkPermitViewModel. When
 * resumed, it records the result and calls that method again, passing itself as the continuation.
 */
package com.velleza.android.ui.hajjoperator.workpermit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadOperatorDetailsContinuation extends ContinuationImpl {

    public final WorkPermitViewModel model;
    public Object result;
    public WorkPermitViewModel viewModel;
    public int label;

    public LoadOperatorDetailsContinuation(WorkPermitViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return model.loadOperatorDetails(0L, this);
    }

}

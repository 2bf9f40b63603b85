/*
 * Holds the saved state of a suspended registerWorkPermit call on WorkPermitViewModel, including a
 * long delayMillis slot. When resumed, it records the result and re-enters that method with itself
 * as the continuation.
 */
package com.velleza.android.ui.hajjoperator.workpermit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterWorkPermitContinuation extends ContinuationImpl {

    public final WorkPermitViewModel model;
    public long delayMillis;
    public Object result;
    public WorkPermitViewModel viewModel;
    public int label;

    public RegisterWorkPermitContinuation(WorkPermitViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return model.registerWorkPermit(0L, this);
    }

}

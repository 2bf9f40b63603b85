/*
 * Holds the saved state of a suspended registerSsoUser call on IssueWorkPermitViewModel, including
 * a long delayMillis slot. When resumed, it records the result and re-enters that method with
 * itself as the continuation.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterSsoUserContinuation extends ContinuationImpl {

    public final IssueWorkPermitViewModel model;
    public long delayMillis;
    public Object result;
    public IssueWorkPermitViewModel viewModel;
    public int label;

    public RegisterSsoUserContinuation(IssueWorkPermitViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return model.registerSsoUser(0L, this);
    }

}

/*
 * Holds the saved state of a suspended uploadFile call on IssueWorkPermitViewModel, including a
 * one-argument callback slot. When resumed, it records the result and re-enters uploadFile with
 * null arguments and itself as the continuation.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class UploadFileContinuation extends ContinuationImpl {

    public final IssueWorkPermitViewModel model;
    public Object result;
    public Function1 callback;
    public int label;

    public UploadFileContinuation(IssueWorkPermitViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return model.uploadFile(null, null, null, this);
    }

}

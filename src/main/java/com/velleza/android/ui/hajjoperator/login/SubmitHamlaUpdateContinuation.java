/*
 * Keeps the state of submitHamlaUpdate across suspensions: the resume result, the step label, and
 * two Function1 values named callback and transform. When resumed, it calls that method again with
 * itself as the last argument.
 */
package com.velleza.android.ui.hajjoperator.login;

import kotlin.jvm.functions.Function1;

// Continuation state for HajjOperatorLoginViewModel.submitHamlaUpdate.
public final class SubmitHamlaUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Function1 callback;
    public Function1 transform;
    public final HajjOperatorLoginViewModel this$0;

    public SubmitHamlaUpdateContinuation(HajjOperatorLoginViewModel model, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE keeps the low step bits, so a label of 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitHamlaUpdate(null, null, null, null, null, null, this);
    }
}

/*
 * Keeps the state of loadOperators across suspensions: the resume result, the step label and a
 * login view model. When resumed, it calls the method again and passes itself last.
 */
package com.velleza.android.ui.hajjoperator.login;

// Continuation state for HajjOperatorLoginViewModel.loadOperators.
public final class LoadOperatorsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public HajjOperatorLoginViewModel viewModel;
    public Object result;
    public final HajjOperatorLoginViewModel this$0;

    public LoadOperatorsContinuation(HajjOperatorLoginViewModel model, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE keeps the step bits and sets the sign bit; 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadOperators(null, null, this);
    }
}

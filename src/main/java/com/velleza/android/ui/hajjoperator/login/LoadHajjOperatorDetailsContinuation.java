/*
 * Keeps the state of loadHajjOperatorDetails across suspensions: the resume result, the step label
 * and a login view model. When resumed, it calls that method again with itself as the
 * continuation.
 */
package com.velleza.android.ui.hajjoperator.login;

// Continuation state for HajjOperatorLoginViewModel.loadHajjOperatorDetails.
public final class LoadHajjOperatorDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public HajjOperatorLoginViewModel viewModel;
    public Object result;
    public final HajjOperatorLoginViewModel this$0;

    public LoadHajjOperatorDetailsContinuation(HajjOperatorLoginViewModel model, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the step held in the low bits is kept; a label of 3
        // becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHajjOperatorDetails(0L, this);
    }
}

/*
 * Keeps the state of loginWithSso across suspensions: the resume result, the step label, a login
 * view model and a long value named elapsed. On resumption it re-enters that method with itself as
 * the continuation.
 */
package com.velleza.android.ui.hajjoperator.login;

// Continuation state for HajjOperatorLoginViewModel.loginWithSso.
public final class LoginWithSsoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public HajjOperatorLoginViewModel viewModel;
    public long elapsed;
    public final HajjOperatorLoginViewModel this$0;

    public LoginWithSsoContinuation(HajjOperatorLoginViewModel model, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the existing step bits, so a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginWithSso(0L, this);
    }
}

/*
 * Keeps the state of verifyIdentity across suspensions, namely the resume result and the step
 * label, and re-enters that method with itself when resumed.
 */
package com.velleza.android.ui.hajjoperator.login;

// Continuation state for HajjOperatorLoginViewModel.verifyIdentity.
public final class VerifyIdentityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final HajjOperatorLoginViewModel this$0;

    public VerifyIdentityContinuation(HajjOperatorLoginViewModel model, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the step bits are kept, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyIdentity(this);
    }
}

/*
 * Keeps the state of startPayment across suspensions: the resume result, the step label, an
 * ApiResult response, a Function2 callback and a Function1 transform that later steps can reach.
 * On resumption it calls startPayment again with itself.
 */
package com.velleza.android.ui.hajjoperator.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Continuation state for HajjOperatorLoginViewModel.startPayment.
public final class StartPaymentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public network.ApiResult response;
    public Object result;
    public int label;
    public Function2 callback;
    public Function1 transform;
    public final HajjOperatorLoginViewModel this$0;

    public StartPaymentContinuation(HajjOperatorLoginViewModel model, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 1 becomes 0x80000001 and its step number is
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startPayment(null, 0L, 0L, null, null, this);
    }
}

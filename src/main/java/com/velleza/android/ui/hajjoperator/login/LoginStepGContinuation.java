package com.velleza.android.ui.hajjoperator.login;

import f8.l_2;
import f8.p_2;

// Continuation state for HajjOperatorLoginViewModel.startPayment.
public final class LoginStepGContinuation extends X7.c_2 {
    public network.ApiResult response;
    public Object result;
    public int label;
    public p_2 callback;
    public l_2 transform;
    public final HajjOperatorLoginViewModel this$0;

    public LoginStepGContinuation(HajjOperatorLoginViewModel model, X7.c_2 continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption of this frame; startPayment is re-entered on the same
        // view model instance.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startPayment(null, 0L, 0L, null, null, this);
    }
}

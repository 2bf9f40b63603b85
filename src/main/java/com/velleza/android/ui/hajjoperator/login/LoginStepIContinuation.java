package com.velleza.android.ui.hajjoperator.login;

import f8.l_2;

// Continuation state for HajjOperatorLoginViewModel.submitHamlaUpdate.
public final class LoginStepIContinuation extends X7.c_2 {
    public Object result;
    public int label;
    public l_2 callback;
    public l_2 transform;
    public final HajjOperatorLoginViewModel this$0;

    public LoginStepIContinuation(HajjOperatorLoginViewModel model, X7.c_2 continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed while the low bits of label keep the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitHamlaUpdate(null, null, null, null, null, null, this);
    }
}

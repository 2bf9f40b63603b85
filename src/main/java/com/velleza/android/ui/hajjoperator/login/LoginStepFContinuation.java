package com.velleza.android.ui.hajjoperator.login;

// Continuation state for HajjOperatorLoginViewModel.loadHajjOperatorDetails.
public final class LoginStepFContinuation extends X7.c_2 {
    public int label;
    public HajjOperatorLoginViewModel viewModel;
    public Object result;
    public final HajjOperatorLoginViewModel this$0;

    public LoginStepFContinuation(HajjOperatorLoginViewModel model, X7.c_2 continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption; the lower label bits, holding the suspension
        // point, are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return HajjOperatorLoginViewModel.loadHajjOperatorDetails(this.this$0, 0L, this);
    }
}

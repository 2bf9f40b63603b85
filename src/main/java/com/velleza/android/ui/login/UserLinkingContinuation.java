/*
 * Continuation for UaePassViewModel.login: when resumed, it records the delivered result and
 * re-enters login with itself, so the suspended call can continue.
 */
package com.velleza.android.ui.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserLinkingContinuation extends ContinuationImpl {

    public Function2 callback;
    public Object result;
    public int label;
    public UaePassViewModel uaePassViewModel;
    public Function1 onCallback;

    public final UaePassViewModel viewModel;

    public UserLinkingContinuation(UaePassViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    // Resumes the suspended login call with the delivered result
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit and keeps the lower bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return viewModel.login(null, null, null, null, this);
    }
}

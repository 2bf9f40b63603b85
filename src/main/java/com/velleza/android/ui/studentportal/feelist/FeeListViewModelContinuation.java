/*
 * Continuation object for the suspending FeeListViewModel.handlePaymentResponse: it keeps that
 * call's intermediate values in its fields and, on resume, feeds the outcome back into the same
 * method.
 */
package com.velleza.android.ui.studentportal.feelist;

import kotlin.jvm.functions.Function2;

public final class FeeListViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function2 callback;
    public FeeListViewModel viewModel;
    public int label;
    public final FeeListViewModel model;
    public network.ApiResult.Success response;
    public Object result;

    public FeeListViewModelContinuation(FeeListViewModel feeListViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.model = feeListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering, with this object passed as the
        // continuation, so that the method can recognize a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return FeeListViewModel.handlePaymentResponse(this.model, null, null, null, null, this);
    }
}

/*
 * Holds the saved state of HajjDashboardViewModel.loadTermsAndConditions across a suspension.
 * Label and result keep its progress and resume value, and each resume re-enters that method,
 * passing this object.
 */
package com.velleza.android.ui.hajj.dashboard;

public final class HajjDashboardViewModelLoadTermsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HajjDashboardViewModel viewModel;
    public int label;
    public final HajjDashboardViewModel viewModelRef;
    public Object result;

    public HajjDashboardViewModelLoadTermsContinuation(HajjDashboardViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModelRef = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resume of this continuation
        this.label |= Integer.MIN_VALUE;
        // Whatever loadTermsAndConditions returns is returned unchanged.
        return this.viewModelRef.loadTermsAndConditions(this);
    }
}

/*
 * Holds the saved state of HajjDashboardViewModel.loadPermit across a suspension. Label and result
 * record its progress and resume value, and each resume re-enters loadPermit with this object.
 */
package com.velleza.android.ui.hajj.dashboard;

public final class HajjDashboardViewModelLoadPermitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final HajjDashboardViewModel viewModelRef;
    public HajjDashboardViewModel viewModel;

    public HajjDashboardViewModelLoadPermitContinuation(HajjDashboardViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModelRef = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resume of this continuation
        this.label |= Integer.MIN_VALUE;
        // On re-entry the first argument is always 0L.
        return this.viewModelRef.loadPermit(0L, this);
    }
}

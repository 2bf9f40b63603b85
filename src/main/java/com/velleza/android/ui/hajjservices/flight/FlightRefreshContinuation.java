/*
 * Holds the suspended state of FlightViewModel.loadTravel as a Kotlin coroutine continuation, so a
 * resumed call re-enters that method with this object.
 */
package com.velleza.android.ui.hajjservices.flight;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlightRefreshContinuation extends ContinuationImpl {
    public final FlightViewModel ownerViewModel;
    public FlightViewModel viewModel;
    public int label;
    public Object result;

    public FlightRefreshContinuation(FlightViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.ownerViewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption of this saved frame, so the call below
        // continues rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return ownerViewModel.loadTravel(null, this);
    }
}

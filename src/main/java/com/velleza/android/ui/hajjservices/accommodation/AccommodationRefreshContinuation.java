/*
 * Holds the suspended state of AccommodationViewModel.loadTravelDetails as a Kotlin coroutine
 * continuation, so a resumed call re-enters that method with this object.
 */
package com.velleza.android.ui.hajjservices.accommodation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccommodationRefreshContinuation extends ContinuationImpl {
    public final AccommodationViewModel ownerViewModel;
    public AccommodationViewModel viewModel;
    public int label;
    public Object result;

    public AccommodationRefreshContinuation(AccommodationViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.ownerViewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption of this saved frame, so the call below
        // continues rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return ownerViewModel.loadTravelDetails(null, this);
    }
}

/*
 * Holds the suspended state of HajJourneyViewModel.loadHajjJourney between resumptions. On resume
 * it records the outcome in result, flags label, and calls loadHajjJourney again with itself so
 * that call can continue where it left off.
 */
package com.velleza.android.ui.hajjservices.hajjourney;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JourneyLoadContinuation extends ContinuationImpl {
    public int label;

    public final HajJourneyViewModel model;
    public Object result;
    public HajJourneyViewModel viewModel;

    public JourneyLoadContinuation(HajJourneyViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.model.loadHajjJourney(null, this);
    }
}

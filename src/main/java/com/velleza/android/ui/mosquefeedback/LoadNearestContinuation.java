/*
 * Holds the suspended state of the view model's loadCities call. On resume, invokeSuspend saves
 * the result, marks resultFlags with its top bit, and calls loadCities again with itself as the
 * continuation, so that call picks up where it stopped.
 */
package com.velleza.android.ui.mosquefeedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNearestContinuation extends ContinuationImpl {
    public MosqueFeedbackViewModel owner;
    public int resultFlags;
    public final MosqueFeedbackViewModel model;
    public Object result;

    public LoadNearestContinuation(MosqueFeedbackViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed
        resultFlags |= 0x80000000;
        return model.loadCities(this);
    }
}

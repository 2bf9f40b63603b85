/*
 * Holds the suspended state of the view model's loadMosques call. invokeSuspend records the
 * resumed result, sets the top bit of resultFlags, and calls loadMosques again with itself, so the
 * call resumes from its saved point.
 */
package com.velleza.android.ui.mosquefeedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitFeedbackContinuation extends ContinuationImpl {
    public MosqueFeedbackViewModel owner;
    public int resultFlags;
    public Object result;
    public final MosqueFeedbackViewModel model;

    public SubmitFeedbackContinuation(MosqueFeedbackViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= 0x80000000;
        return model.loadMosques(this);
    }
}

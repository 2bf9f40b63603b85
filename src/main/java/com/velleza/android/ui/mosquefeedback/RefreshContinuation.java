/*
 * Carries the suspended state of the view model's loadAreas call. invokeSuspend saves the resumed
 * result, sets the top bit of resultFlags, and re-enters loadAreas with itself, so that call
 * resumes instead of starting over.
 */
package com.velleza.android.ui.mosquefeedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public MosqueFeedbackViewModel owner;
    public int resultFlags;
    public Object result;
    public final MosqueFeedbackViewModel model;

    public RefreshContinuation(MosqueFeedbackViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= 0x80000000;
        return model.loadAreas(this);
    }
}

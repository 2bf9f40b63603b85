package com.velleza.android.ui.fatwa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for loadRelatedFatwas. It keeps the resume value and the label between re-entries.
 */
public final class AskForFatwaRelatedContinuation extends ContinuationImpl {
    public int label;
    public AskForFatwaViewModel savedViewModel;
    public Object result;
    public final AskForFatwaViewModel viewModel;

    public AskForFatwaRelatedContinuation(AskForFatwaViewModel askForFatwaViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = askForFatwaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a call resumed after suspension
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this same frame so the call can pick up from the saved label.
        return this.viewModel.getContent(this);
    }
}

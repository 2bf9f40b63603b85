/*
 * Continuation used when loadCard on HajjCardViewModel suspends; resuming it saves the value in
 * result, sets the sign bit of label and calls loadCard again with 0L and this object.
 */
package com.velleza.android.ui.hajj.card;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HajjCardContinuation extends ContinuationImpl {
    public int label;
    public HajjCardViewModel savedViewModel;
    public Object result;
    public final HajjCardViewModel viewModel;

    public HajjCardContinuation(HajjCardViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCard(0L, this);
    }
}

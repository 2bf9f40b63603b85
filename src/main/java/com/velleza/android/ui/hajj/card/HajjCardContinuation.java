package com.velleza.android.ui.hajj.card;

import X7.c_2;

public final class HajjCardContinuation extends c_2 {
    public int label;
    public HajjCardViewModel savedViewModel;
    public Object result;
    public final HajjCardViewModel viewModel;

    public HajjCardContinuation(HajjCardViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Keeps the result, sets the sign bit of label, then re-enters loadCard with 0L.
        return this.viewModel.loadCard(0L, this);
    }
}

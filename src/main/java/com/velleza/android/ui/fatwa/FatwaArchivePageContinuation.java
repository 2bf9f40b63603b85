package com.velleza.android.ui.fatwa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for fetchFatwaDetail. The first argument is not stored here.
 */
public final class FatwaArchivePageContinuation extends ContinuationImpl {
    public int label;
    public FatwaArchiveViewModel savedViewModel;
    public Object result;
    public final FatwaArchiveViewModel viewModel;

    public FatwaArchivePageContinuation(FatwaArchiveViewModel fatwaArchiveViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fatwaArchiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a call resumed after suspension
        this.label |= Integer.MIN_VALUE;
        // Re-entry always passes 0L as the first argument, whatever the first call used.
        return this.viewModel.fetchFatwaDetail(0L, this);
    }
}

package com.velleza.android.ui.fatwa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for fetchCategoryFatwas. It keeps the resume value and the label between
 * re-entries.
 */
public final class FatwaArchiveFetchContinuation extends ContinuationImpl {
    public int label;
    public FatwaArchiveViewModel savedViewModel;
    public Object result;
    public final FatwaArchiveViewModel viewModel;

    public FatwaArchiveFetchContinuation(FatwaArchiveViewModel fatwaArchiveViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fatwaArchiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a call resumed after suspension
        this.label |= Integer.MIN_VALUE;
        // The middle argument is not stored in this frame, so re-entry always passes null.
        return this.viewModel.fetchCategoryFatwas(null, this);
    }
}

/*
 * Holds the suspended state of HajjVideoViewModel.loadVideos between resumptions. On resume it
 * records the outcome in result, flags label, and calls loadVideos again with itself so that call
 * can continue where it left off.
 */
package com.velleza.android.ui.hajjservices.hajjvideos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VideoLoadContinuation extends ContinuationImpl {
    public int label;

    public final HajjVideoViewModel model;
    public Object result;
    public HajjVideoViewModel viewModel;

    public VideoLoadContinuation(HajjVideoViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.model.loadVideos(this);
    }
}

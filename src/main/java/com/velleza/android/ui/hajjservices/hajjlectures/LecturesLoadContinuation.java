/*
 * Holds the suspended state of HajLecturesViewModel.loadHajjDetails between resumptions. On resume
 * it records the outcome in result, flags label, and calls loadHajjDetails again with itself so
 * that call can continue where it left off.
 */
package com.velleza.android.ui.hajjservices.hajjlectures;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LecturesLoadContinuation extends ContinuationImpl {
    public int label;

    public final HajLecturesViewModel model;
    public Object result;
    public HajLecturesViewModel viewModel;

    public LecturesLoadContinuation(HajLecturesViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.model.loadHajjDetails(null, this);
    }
}

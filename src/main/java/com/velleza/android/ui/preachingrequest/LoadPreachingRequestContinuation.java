/*
 * Continuation for the view model's suspending loadFormMaster call. It stores the resumed result
 * and a state label. On resume it sets the label's high bit and re-enters loadFormMaster with
 * itself, which lets that call tell a resumption from a fresh start.
 */
package com.velleza.android.ui.preachingrequest;

public final class LoadPreachingRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final PreachingRequestViewModel model;

    public Object result;
    public int label;

    public PreachingRequestViewModel owner;
    public long timeout;

    public LoadPreachingRequestContinuation(PreachingRequestViewModel model, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.loadFormMaster(0L, this);
    }
}

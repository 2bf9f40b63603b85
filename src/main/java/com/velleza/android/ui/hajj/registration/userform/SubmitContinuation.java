/*
 * Resuming saves the result, marks suspendState and passes itself back to loadMasterData on the
 * captured view model.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps loadMasterData state across a suspension, including its resume result.
 */
public final class SubmitContinuation extends ContinuationImpl {
    public final HajjRegistrationViewModel viewModel;

    public SubmitContinuation(HajjRegistrationViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    public HajjRegistrationViewModel model;

    public Object result;

    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit, so for example a state of 1 becomes Integer.MIN_VALUE + 1
        // while the low bits stay.
        this.suspendState |= Integer.MIN_VALUE;
        return this.viewModel.loadMasterData((Continuation) this);
    }
}

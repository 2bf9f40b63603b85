/*
 * Holds the state of a suspended loadSalaryRanges call; resuming stores the result and calls
 * loadSalaryRanges again with this object.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadUserContinuation extends ContinuationImpl {
    public final HajjRegistrationViewModel viewModel;
    public HajjRegistrationViewModel model;
    public Object result;
    public int suspendState;
    public LoadUserContinuation(HajjRegistrationViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is OR-ed in, so earlier bits of suspendState survive; for example 1
        // becomes Integer.MIN_VALUE + 1.
        this.suspendState |= Integer.MIN_VALUE;
        return this.viewModel.loadSalaryRanges((Continuation) this);
    }
}

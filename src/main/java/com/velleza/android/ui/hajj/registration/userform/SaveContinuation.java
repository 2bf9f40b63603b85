/*
 * Holds the state of a suspended uploadAttachment call; on resume it records the result, sets the
 * sign bit of suspendState and re-enters uploadAttachment with three null arguments and itself as
 * continuation.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SaveContinuation extends ContinuationImpl {

    public final HajjRegistrationViewModel viewModel;

    public SaveContinuation(
            HajjRegistrationViewModel viewModel,
            ContinuationImpl continuation
    ) {
        super(continuation);
        this.viewModel = viewModel;
    }

    public Object argument;
    public Function1 callback;
    public Object result;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Lower state bits stay as they were.
        this.suspendState |= Integer.MIN_VALUE;
        return viewModel.uploadAttachment(null, null, null, this);
    }
}

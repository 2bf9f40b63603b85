/*
 * Holds the state of a suspended uploadDocument call; on resume it records the result, sets the
 * sign bit of suspendState and re-enters uploadDocument with three null arguments and itself as
 * continuation.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class UpdateContinuation extends ContinuationImpl {
    public final HajjRegistrationViewModel viewModel;
    public Object argument;
    public Function1 callback;
    public Object result;
    public int suspendState;
    public UpdateContinuation(HajjRegistrationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes here.
        this.suspendState |= Integer.MIN_VALUE;
        return this.viewModel.uploadDocument(null, null, null, (Continuation)this);
    }
}

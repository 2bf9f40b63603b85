/*
 * Holds the state of a suspended updateRegistration call; on resume it records the result, flags
 * suspendState and re-enters updateRegistration with a null first argument and itself as
 * continuation.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {

    public final HajjRegistrationViewModel viewModel;

    public ReloadContinuation(
            HajjRegistrationViewModel viewModel,
            ContinuationImpl continuation
    ) {
        super(continuation);
        this.viewModel = viewModel;
    }

    public HajjRegistrationViewModel model;
    public Object result;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit only; lower state bits are kept.
        this.suspendState |= Integer.MIN_VALUE;
        return viewModel.updateRegistration(null, this);
    }
}

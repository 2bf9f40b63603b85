/*
 * Holds the state of a suspended registerUaePassUser call; on resume it saves the result, sets the
 * sign bit of suspendState and re-enters registerUaePassUser with a null first argument and
 * itself.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public final HajjRegistrationViewModel viewModel;

    public ValidateContinuation(HajjRegistrationViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    public HajjRegistrationViewModel model;

    public Object result;

    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Low state bits are preserved.
        this.suspendState |= Integer.MIN_VALUE;
        return viewModel.registerUaePassUser(null, this);
    }
}

/*
 * Holds the state of a suspended lookupRelative call; on resume it saves the result, sets the sign
 * bit of suspendState and re-enters lookupRelative with a null first argument and itself.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveDraftContinuation extends ContinuationImpl {
    public final HajjRegistrationViewModel viewModel;

    public SaveDraftContinuation(HajjRegistrationViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    public HajjRegistrationViewModel model;
    public Object result;

    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Other bits stay intact.
        this.suspendState |= Integer.MIN_VALUE;
        return this.viewModel.lookupRelative(null, this);
    }
}

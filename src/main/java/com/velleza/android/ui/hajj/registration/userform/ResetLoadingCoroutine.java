/*
 * Coroutine body that writes false into the agree terms state of a HajjRegistrationInput and
 * completes with no suspension point. create drops the scope value and builds a fresh instance
 * around the same input for the new continuation, and invoke starts that copy.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that sets the agree terms flag of the registration input back to false.
 */
public final class ResetLoadingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Input whose agree terms state is written on each run; it is shared with the launcher.
     */
    public final HajjRegistrationInput viewModel;

    public ResetLoadingCoroutine(HajjRegistrationInput viewModel, Continuation<Object> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance and continuation but the same input object.
        return (Continuation<Unit>) (Continuation<?>) new ResetLoadingCoroutine(this.viewModel, (Continuation<Object>) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ResetLoadingCoroutine) (Continuation<?>) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, so the state is only reset on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(result);

        // Set the agree terms state back to false
        this.viewModel.getAgreeTerms().setValue(Boolean.FALSE);

        // Returns Unit directly, so the caller sees the block complete without suspending.
        return Unit.INSTANCE;
    }
}

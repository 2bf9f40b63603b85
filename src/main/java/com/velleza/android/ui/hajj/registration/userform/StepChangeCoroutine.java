/*
 * Runs once as a coroutine body that sets the view model's counter to the captured step and
 * completes with Unit without suspending.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StepChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HajjRegistrationViewModel viewModel;
    /**
     * Fixed at construction and copied into every instance that create makes.
     */
    public final int step;

    public StepChangeCoroutine(
            HajjRegistrationViewModel viewModel,
            int step,
            Continuation completion
    ) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, completion);
        this.viewModel = viewModel;
        this.step = step;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored; only viewModel, step and the new completion are used.
        return new StepChangeCoroutine(viewModel, step, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StepChangeCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so setCounter is skipped.
        ResultKt.throwOnFailure(result);
        viewModel.setCounter(step);
        return Unit.INSTANCE;
    }
}

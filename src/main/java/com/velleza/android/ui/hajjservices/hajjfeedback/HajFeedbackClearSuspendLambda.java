/*
 * Runs a coroutine body that empties the remarks field of the view model's feedback input, wrapped
 * in setLoading(true) and setLoading(false). It never suspends, so one call does all the work.
 */
package com.velleza.android.ui.hajjservices.hajjfeedback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HajFeedbackClearSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HajFeedbackViewModel viewModel;

    public HajFeedbackClearSuspendLambda(HajFeedbackViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HajFeedbackClearSuspendLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // If o1 is not a CoroutineScope, the cast throws ClassCastException; otherwise the body
        // starts with Unit as its incoming result.
        return ((HajFeedbackClearSuspendLambda) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any view model state changes.
        kotlin.ResultKt.throwOnFailure($result);
        HajFeedbackViewModel vm = this.viewModel;
        // The three steps run in this order with no suspension between them, and Unit is returned
        // directly.
        vm.setLoading(true);
        vm.getFeedbackInput().getRemarks().setValue("");
        vm.setLoading(false);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that writes 1 into searchState.currentPage each time it runs, without checking
 * the previous value.
 */
package com.velleza.android.ui.hajj.campaign;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Moves the search back to its first page. */
public final class ResetCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CampaignInput state;

    public ResetCountLambda(CampaignInput state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetCountLambda(this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy at once and returns Unit without waiting on any suspension.
        ResetCountLambda lambda = (ResetCountLambda) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The literal is a Long, so the longValue read and the increment in IncrementCountLambda
        // stay on the same boxed type.
        this.state.currentPage.setValue(1L);
        return Unit.INSTANCE;
    }
}

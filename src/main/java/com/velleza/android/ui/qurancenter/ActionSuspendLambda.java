/*
 * Adapts a plain no-argument function into a two-argument suspend lambda so it can run as a
 * coroutine body. invoke clones it through create, bound to the given continuation, then drives
 * invokeSuspend once. That body never suspends, so invoke returns Unit without waiting.
 */
package com.velleza.android.ui.qurancenter;


import kotlinx.coroutines.CoroutineScope;

public final class ActionSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;

    public ActionSuspendLambda(kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new ActionSuspendLambda(this.action, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ActionSuspendLambda lambda = (ActionSuspendLambda) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the action is skipped rather than run.
        kotlin.ResultKt.throwOnFailure($result);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

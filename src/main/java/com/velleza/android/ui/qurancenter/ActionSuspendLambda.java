package com.velleza.android.ui.qurancenter;

import android.support.v4.media.session.h_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the wrapped action once, synchronously, each time it is invoked.
 */
public final class ActionSuspendLambda extends X7.j_2 implements f8.p_2 {
    public final f8.a_2 action;

    public ActionSuspendLambda(f8.a_2 action, V7.e_2 $completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, $completion);
        this.action = action;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 $completion) {
        return new ActionSuspendLambda(this.action, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke works on a fresh copy built by create, so this instance is never run itself.
        ActionSuspendLambda lambda = (ActionSuspendLambda) this.create((CoroutineScope) scope, (V7.e_2) completion);
        Q7.E_2 unit = Q7.E_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        W7.a_2 suspended = W7.a_2.COROUTINE_SUSPENDED;
        h_2.F($result);
        this.action.invoke();
        return Q7.E_2.a;
    }
}

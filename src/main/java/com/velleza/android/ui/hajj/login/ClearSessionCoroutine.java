/*
 * Runs once as a coroutine body that asks the held FocusRequester for focus and then finishes with
 * Unit, without ever suspending.
 */
package com.velleza.android.ui.hajj.login;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester sessionHolder;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public ClearSessionCoroutine(androidx.compose.ui.focus.FocusRequester sessionHolder, Continuation completion) {
        super(2, completion);
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearSessionCoroutine(sessionHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearSessionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, so focus is requested only on
        // success.
        ResultKt.throwOnFailure(result);
        sessionHolder.requestFocus();
        return Unit.INSTANCE;
    }
}

package com.velleza.android.ui.hajj.login;

import android.support.v4.media.session.h_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that calls b() on the session holder once and never suspends.
 */
public final class ClearSessionCoroutine extends SuspendLambda implements Function2 {
    public final a0.q_2 sessionHolder;

    public ClearSessionCoroutine(a0.q_2 sessionHolder, Continuation completion) {
        super(2, completion);
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the copy keeps the same session holder.
        return new ClearSessionCoroutine(sessionHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearSessionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.F(result);
        sessionHolder.b();
        return Unit.INSTANCE;
    }
}

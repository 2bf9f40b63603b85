/*
 * Coroutine body that passes two ints captured at construction to a two-argument callback once,
 * then completes without suspending. invoke builds a fresh instance through create for the given
 * scope and continuation, then runs invokeSuspend on it.
 */
package com.velleza.android.ui.khutba;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class IntPairEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 block;
    public final int first;
    public final int second;

    public IntPairEmitCoroutine(Function2 function2, int n, int n2, Continuation continuation) {
        super(2, continuation);
        this.block = function2;
        this.first = n;
        this.second = n2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new IntPairEmitCoroutine(this.block, this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call gets its own instance from create, so the captured block and ints carry over
        // while the continuation is new.
        return ((IntPairEmitCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(object);
        Integer n = this.first;
        Integer n2 = this.second;
        // For first 3 and second 7 the block receives the boxed Integers 3 and 7.
        this.block.invoke(n, n2);
        return Unit.INSTANCE;
    }
}

package com.velleza.android.ui.khutba;

import Q7.E_2;

import V7.e_2;

import W7.a_2;

import X7.j_2;

import android.support.v4.media.session.h_2;

import f8.p_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls block once with first and second as Integers, returning without
 * awaiting anything.
 */
public final class IntPairEmitCoroutine extends j_2 implements p_2 {
    public final p_2 block;
    public final int first;
    public final int second;

    public IntPairEmitCoroutine(p_2 function2, int n, int n2, e_2 continuation) {
        super(2, continuation);
        this.block = function2;
        this.first = n;
        this.second = n2;
    }

    @Override
    public final e_2 create(Object object, e_2 continuation) {
        // Copies the captured block and ints into a new instance bound to the given continuation;
        // the scope argument is not kept.
        return new IntPairEmitCoroutine(this.block, this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((IntPairEmitCoroutine)this.create((CoroutineScope)object, (e_2)object2)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        h_2.F(object);
        Integer n = this.first;
        Integer n2 = this.second;
        this.block.invoke(n, n2);
        return E_2.a;
    }
}

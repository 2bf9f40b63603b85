package com.velleza.android.ui.hajj;

import Q7.E_2;

import android.content.Context;

import com.velleza.android.ui.components.ScreenPadding;

import kotlinx.coroutines.CoroutineScope;

public final class ContextSuspendLambda extends X7.j_2 implements f8.p_2 {
    public final Context $context;

    public ContextSuspendLambda(Context context, V7.e_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 continuation) {
        // Every start builds a fresh instance. The value argument is ignored, and only the
        // captured context carries over.
        return new ContextSuspendLambda(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContextSuspendLambda) create((CoroutineScope) scope, (V7.e_2) continuation)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(result);
        // This runs straight through without suspending. Its only work is configuring
        // ScreenPadding with the captured context.
        ScreenPadding.configure(this.$context);
        return E_2.a;
    }
}

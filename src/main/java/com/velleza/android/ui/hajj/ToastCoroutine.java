package com.velleza.android.ui.hajj;

import Q7.E_2;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

public final class ToastCoroutine extends X7.j_2 implements f8.p_2 {
    public final Context context;
    public final String message;

    public ToastCoroutine(Context context, String message, V7.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.message = message;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 continuation) {
        return new ToastCoroutine(this.context, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToastCoroutine) create((CoroutineScope) scope, (V7.e_2) continuation)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(result);
        String message = this.message;
        // Duration 1 is Toast.LENGTH_LONG. Toast needs a Looper thread, so launch this on the main
        // dispatcher or another Looper-backed thread.
        Toast.makeText(this.context, message, 1).show();
        return E_2.a;
    }
}

/*
 * A coroutine body that shows the captured message as a long Toast in the captured Context and
 * returns Unit without suspending. create binds a copy with the same context and message to the
 * given continuation, and invoke runs that copy immediately.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

public final class ToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final String message;

    /**
     * The Context stays reachable for as long as this coroutine object is referenced.
     */
    public ToastCoroutine(Context context, String message, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ToastCoroutine(this.context, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToastCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume result is rethrown here, so no Toast appears in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        // Toast needs a Looper thread, so launch this on the main dispatcher or another
        // Looper-backed thread.
        Toast.makeText(this.context, this.message, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}

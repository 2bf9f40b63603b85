/*
 * Coroutine body that shows the captured message as a toast, using the captured context. create
 * copies both captured values into a fresh instance per launch, and invoke runs that instance
 * straight away; the body finishes without suspending.
 */
package com.velleza.android.ui.qibla;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class QiblaToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $message;

    public QiblaToastCoroutine(Context context, String message, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QiblaToastCoroutine(this.$context, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((QiblaToastCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume result is rethrown here, so no toast is shown in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.$context, this.$message, 1).show();
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that hands its captured Context to ScreenPadding.configure and finishes without
 * suspending. create copies the Context into a new instance bound to the given continuation, and
 * invoke builds that copy and runs its body at once with Unit as the resume value.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import android.content.Context;

import com.velleza.android.ui.components.ScreenPadding;

import kotlinx.coroutines.CoroutineScope;

public final class ContextSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;

    public ContextSuspendLambda(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ContextSuspendLambda(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContextSuspendLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resume result holds a failure, so configure runs only
        // on a successful resume.
        kotlin.ResultKt.throwOnFailure(result);
        ScreenPadding.configure(this.$context);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that triggers UaePassLoginScreenKt.logoutAndNavigate with a captured view model,
 * URL and result callback. create builds a fresh instance carrying the same three captured values
 * for the supplied continuation, and invoke runs it at once with Unit. The body has no suspension
 * point, so the launch completes as soon as logoutAndNavigate returns. Any exception from that
 * call is not caught and escapes into the coroutine.
 */
package com.velleza.android.ui.login;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchUaePassCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UaePassViewModel $model;
    public final String $url;
    public final Function1<? super String, Unit> $onResult;

    public LaunchUaePassCoroutine(UaePassViewModel uaePassViewModel, String str, Function1<? super String, Unit> function1, Continuation continuation) {
        super(2, continuation);
        this.$model = uaePassViewModel;
        this.$url = str;
        this.$onResult = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String str = this.$url;
        Function1<? super String, Unit> function1 = this.$onResult;
        return new LaunchUaePassCoroutine(this.$model, str, function1, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LaunchUaePassCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before logoutAndNavigate can run.
        kotlin.ResultKt.throwOnFailure($result);
        // Arguments go in the order model, url, onResult, matching the captured fields.
        UaePassLoginScreenKt.logoutAndNavigate(this.$model, this.$url, this.$onResult);
        return Unit.INSTANCE;
    }
}

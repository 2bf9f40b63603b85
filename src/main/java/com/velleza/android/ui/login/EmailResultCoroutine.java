/*
 * Coroutine body that, once launched, hands a captured email string to a captured callback and
 * finishes without suspending. create copies both captured values into a fresh instance tied to
 * the given continuation. invoke builds that instance and runs invokeSuspend with Unit, and
 * invokeSuspend does the work.
 */
package com.velleza.android.ui.login;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.velleza.android.util.EmptyResult;

public final class EmailResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $email;
    public final Function1<? super String, Unit> $onResult;

    public EmailResultCoroutine(String str, Function1<? super String, Unit> function1, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) shape of invoke.
        super(2, continuation);
        this.$email = str;
        this.$onResult = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmailResultCoroutine(this.$email, this.$onResult, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((EmailResultCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the callback runs only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure($result);
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        String _email = this.$email;
        this.$onResult.invoke(_email);
        return Unit.INSTANCE;
    }
}

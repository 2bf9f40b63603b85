/*
 * Coroutine body that reads the current value of a captured StateFlow of text and, when it holds
 * visible characters, shows it in a Toast on the captured Context. It never suspends and never
 * collects the flow, so it reflects only the value present at the moment it runs; running it again
 * shows the message again. create and invoke copy the fields into a fresh instance and then run
 * invokeSuspend.
 */
package com.velleza.android.ui.login;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StateFlow $errorFlow;
    public final Context $context;

    public ErrorToastCoroutine(StateFlow stateFlow, Context context, Continuation continuation) {
        super(2, continuation);
        this.$errorFlow = stateFlow;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorToastCoroutine(this.$errorFlow, this.$context, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ErrorToastCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Shows the current error message unless it is blank
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        StateFlow errorFlow = this.$errorFlow;
        // isBlank is true for empty or whitespace-only text, so "" and "  " show nothing, while
        // "Timeout" shows a toast.
        if (!StringsKt.isBlank((CharSequence) errorFlow.getValue())) {
            CharSequence charSequence = (CharSequence) errorFlow.getValue();
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.$context, charSequence, 1).show();
        }
        return Unit.INSTANCE;
    }
}

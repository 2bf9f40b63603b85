/*
 * Coroutine body that checks a captured message and, when it is null, requests the captured Toast
 * and then calls onDone; with a non-null message it does nothing and just completes. There is no
 * suspension point, so a launch finishes in one step. create rebuilds the block around the same
 * message, toast and callback for a new continuation, and invoke runs that copy.
 */
package com.velleza.android.ui.hajjoperator;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that, when there is no message, shows the toast and invokes the onDone callback.
 */
public final class ShowToastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Only tested against null; its text is never read here.
     */
    public final String message;

    public final Toast toast;

    /**
     * Called at most once per run, and only on the null-message path.
     */
    public final Function0<Unit> onDone;

    public ShowToastCoroutine(String message, Toast toast, Function0<Unit> onDone, Continuation<Object> continuation) {
        super(2, continuation);
        this.message = message;
        this.toast = toast;
        this.onDone = onDone;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Toast capturedToast = this.toast;
        Function0<Unit> capturedOnDone = this.onDone;
        // The scope value is ignored; only the three captured fields are carried over.
        return (Continuation<Unit>) (Continuation<?>) new ShowToastCoroutine(this.message, capturedToast, capturedOnDone, (Continuation<Object>) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ShowToastCoroutine) (Continuation<?>) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before any toast is shown.
        kotlin.ResultKt.throwOnFailure(result);

        // Only a missing message shows the toast and runs the callback
        if (this.message == null) {
            this.toast.show();
            // onDone is called after show(), so the toast is requested before the callback runs.
            this.onDone.invoke();
        }

        // A non-null message reaches this return with no side effect.
        return Unit.INSTANCE;
    }
}

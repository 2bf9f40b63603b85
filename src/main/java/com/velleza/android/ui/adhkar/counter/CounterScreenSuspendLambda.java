/*
 * Hands the counter screen's app bar to a callback supplied by the caller, from inside a
 * coroutine. The lambda captures that callback, a CoroutineScope and a ModalBottomSheetState.
 * invoke calls create to get a fresh instance bound to the new continuation, then runs
 * invokeSuspend once. invokeSuspend wraps the actions content from
 * CounterScreenKt.counterScreenActions in an AppBarState and passes it to the callback, without
 * suspending.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CounterScreenSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 contentSlot;
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public CounterScreenSuspendLambda(Function1 function1, CoroutineScope coroutineScope, ModalBottomSheetState sheetState, Continuation continuation) {
        super(2, continuation);
        this.contentSlot = function1;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 function1 = contentSlot;
        CoroutineScope coroutineScope = scope;
        return new CounterScreenSuspendLambda(function1, coroutineScope, sheetState, continuation);
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        // The first argument must be a CoroutineScope or the cast throws. invokeSuspend's result
        // is dropped and Unit returned; invokeSuspend never returns COROUTINE_SUSPENDED because
        // its body only returns Unit or throws.
        CounterScreenSuspendLambda counterScreenSuspendLambda = (CounterScreenSuspendLambda) create((CoroutineScope) scopeObject, (Continuation) continuationObject);
        Unit unit = Unit.INSTANCE;
        counterScreenSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failed Result, so the callback is not reached.
        kotlin.ResultKt.throwOnFailure(result);
        Function1 function1 = contentSlot;
        // composableLambdaInstance gets the key 590125144 and tracked set to true, around actions
        // built from the captured scope and sheet state.
        AppBarState appBarState_1 = new AppBarState((Function2) ComposableLambdaKt.composableLambdaInstance(590125144, true, CounterScreenKt.counterScreenActions(scope, sheetState)));
        function1.invoke(appBarState_1);
        return Unit.INSTANCE;
    }
}

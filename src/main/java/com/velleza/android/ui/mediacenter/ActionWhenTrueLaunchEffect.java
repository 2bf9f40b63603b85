/*
 * A coroutine that checks a Compose State holding a Boolean and runs the captured action once if
 * it is true; otherwise it does nothing. invoke hands the scope and continuation to create, which
 * copies the captured action and state into a new instance. It then calls invokeSuspend on that
 * copy without suspending.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Runs the action when the flag state is true.
public final class ActionWhenTrueLaunchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;
    public final State $flagState;

    public ActionWhenTrueLaunchEffect(Function0 function0, State state, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
        this.$flagState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionWhenTrueLaunchEffect(this.$action, this.$flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ActionWhenTrueLaunchEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is read a single time per start, so a flag that turns true later does not run
        // the action. A value that is not a Boolean fails the cast.
        if (((Boolean) this.$flagState.getValue()).booleanValue()) {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}

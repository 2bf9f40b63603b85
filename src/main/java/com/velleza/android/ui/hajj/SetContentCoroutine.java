/*
 * A coroutine body that builds an AppBarState whose content is a composable rendering
 * RitesScreenKt.RitesInfoButton over the captured MutableState, then hands that AppBarState to
 * onContent. create copies the state and callback into a new instance for the given continuation,
 * and invoke runs that copy at once without suspending.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlinx.coroutines.CoroutineScope;

public final class SetContentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MutableState state;
    public final kotlin.jvm.functions.Function1 onContent;

    /**
     * Unlike the other coroutines in this package, this constructor takes the continuation first,
     * and create passes its arguments in that order.
     */
    public SetContentCoroutine(kotlin.coroutines.Continuation continuation, MutableState state, kotlin.jvm.functions.Function1 onContent) {
        super(2, continuation);
        this.onContent = onContent;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1 onContent = this.onContent;
        return new SetContentCoroutine(continuation, this.state, onContent);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetContentCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The wrapping lambda is created with tracked set to true, and RitesInfoButton is always
        // called with changed flags 0, ignoring the flags Compose passes in.
        AppBarState state = new AppBarState(
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(
                        -795550032, true,
                        (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> { RitesScreenKt.RitesInfoButton(this.state, composer, 0); return Unit.INSTANCE; }
                )
        );
        onContent.invoke(state);
        return Unit.INSTANCE;
    }
}

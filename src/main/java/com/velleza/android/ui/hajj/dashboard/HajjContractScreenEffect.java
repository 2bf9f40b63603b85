/*
 * When run, wraps HajjContractShareAction in a tracked ComposableLambda bound to the captured
 * context and bottomBarHolder. It puts that lambda in a new AppBarState and hands the state to
 * onContent. Nothing suspends, so onContent is called once per launch, before invokeSuspend
 * returns.
 */
package com.velleza.android.ui.hajj.dashboard;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlinx.coroutines.CoroutineScope;

public final class HajjContractScreenEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Not read here; it is passed through to HajjContractShareAction each time the app-bar content
     * composes.
     */
    public final MutableState $bottomBarHolder;
    public final Context $context;
    public final kotlin.jvm.functions.Function1 $onContent;

    public HajjContractScreenEffect(kotlin.jvm.functions.Function1 onContent, Context context, MutableState bottomBarHolder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$onContent = onContent;
        this.$context = context;
        this.$bottomBarHolder = bottomBarHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each launch gets a fresh instance with the same three captured values.
        return new HajjContractScreenEffect(this.$onContent, this.$context, this.$bottomBarHolder, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        HajjContractScreenEffect effect = (HajjContractScreenEffect) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Copied into locals so the lambda captures these two values directly.
        MutableState bottomBarHolder = this.$bottomBarHolder;
        Context ctx = this.$context;
        // The composable ignores the changed flags it receives and always passes 0 to
        // HajjContractShareAction; true marks the lambda as tracked.
        kotlin.jvm.functions.Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-1450844384, true, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> { HajjContractScreenKt.HajjContractShareAction(ctx, bottomBarHolder, composer, 0); return Unit.INSTANCE; });
        AppBarState appBarState = new AppBarState(composableLambda);
        this.$onContent.invoke(appBarState);
        return Unit.INSTANCE;
    }
}

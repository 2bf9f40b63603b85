/*
 * A coroutine body that builds an AppBarState around a composable app bar action and hands it to a
 * callback. create copies the two captured callbacks onto a new instance for each run, and invoke
 * runs that instance's body at once. invokeSuspend does all the work in one pass.
 */
package com.velleza.android.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DashboardScreenEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Receives the built AppBarState once per run.
     */
    public final Function1 $onContent;
    /**
     * Not called here; it is passed to dashboardScreenAppBarAction, whose result becomes the
     * lambda's content.
     */
    public final Function1 $onSelect;

    public DashboardScreenEffect(Function1 function1, Function1 function12, Continuation continuation) {
        super(2, continuation);
        this.$onContent = function1;
        this.$onSelect = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DashboardScreenEffect(this.$onContent, this.$onSelect, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        DashboardScreenEffect effect = (DashboardScreenEffect) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which holds because the
        // body has no suspension point.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj carries a failed Result, before any callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Each run creates a new tracked composable lambda, so every call to onContent gets a
        // fresh AppBarState.
        AppBarState appBarState = new AppBarState((Function2) ComposableLambdaKt.composableLambdaInstance(798451412, true,
                DashboardScreenAppBarActionKt.dashboardScreenAppBarAction(this.$onSelect)));
        this.$onContent.invoke(appBarState);
        return Unit.INSTANCE;
    }
}

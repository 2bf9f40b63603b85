/*
 * Coroutine body that, when run, publishes app bar actions for the adhkar list. invoke builds a
 * fresh instance through create and then runs invokeSuspend. invokeSuspend wraps
 * MyAdhkarScreenKt.MyAdhkarListActions for the captured scope and sheet state in a composable
 * lambda, puts that lambda in an AppBarState and hands it to onEvent. Each copy made by create
 * shares the captured references with the instance it came from.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlinx.coroutines.CoroutineScope;

public final class MyAdhkarListEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $onEvent;
    public final CoroutineScope $scope;
    public final MyAdhkarViewModel $viewModel;
    public final ModalBottomSheetState $sheetState;

    public MyAdhkarListEffect(kotlin.jvm.functions.Function1 onEvent, CoroutineScope coroutineScope, MyAdhkarViewModel myAdhkarViewModel, ModalBottomSheetState sheetState, kotlin.coroutines.Continuation continuation) {
        // An arity of 2 matches the Function2 shape of invoke, which takes a CoroutineScope and a
        // Continuation.
        super(2, continuation);
        this.$onEvent = onEvent;
        this.$scope = coroutineScope;
        this.$viewModel = myAdhkarViewModel;
        this.$sheetState = sheetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new MyAdhkarListEffect(this.$onEvent, this.$scope, this.$viewModel, this.$sheetState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke runs a fresh copy from create. The body never suspends, so Unit.INSTANCE is
        // always returned.
        MyAdhkarListEffect effect = (MyAdhkarListEffect) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resumed result carries a failure, so onEvent is not called in that case.
        kotlin.ResultKt.throwOnFailure(result);

        final ModalBottomSheetState sheetState = this.$sheetState;
        final CoroutineScope coroutineScope = this.$scope;
        final MyAdhkarViewModel myAdhkarViewModel = this.$viewModel;
        // The composable lambda is created with a fixed key and tracking enabled. Building it does
        // not call MyAdhkarListActions; that happens only when something composes the lambda.
        kotlin.jvm.functions.Function2 actions = ComposableLambdaKt.composableLambdaInstance(506240548, true,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { MyAdhkarScreenKt.MyAdhkarListActions(coroutineScope, sheetState, composer, changed); return kotlin.Unit.INSTANCE; });
        AppBarState appBarState = new AppBarState(actions);
        // onEvent receives a new AppBarState on every run; none is reused across runs.
        this.$onEvent.invoke(appBarState);
        return kotlin.Unit.INSTANCE;
    }
}

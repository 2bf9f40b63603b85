/*
 * Coroutine body launched with a view model and two Compose states; each run reads the states'
 * values at that moment and passes them on as a single event, finishing without suspending. invoke
 * creates a fresh instance for the given continuation and runs it.
 */
package com.velleza.android.ui.khutba;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the current year and month states and offers them as one YearAndMonth to the view model's
 * channel.
 */
public final class SendYearAndMonthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KhutbaViewModel viewModel;
    public final State yearState;
    public final State monthState;

    public SendYearAndMonthCoroutine(KhutbaViewModel khutbaViewModel, State state, State state2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = khutbaViewModel;
        this.yearState = state;
        this.monthState = state2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SendYearAndMonthCoroutine(this.viewModel, this.yearState, this.monthState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SendYearAndMonthCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Values are cast to Number and narrowed to int, so the states may hold any Number type;
        // they are read when the body runs, not when the coroutine is created.
        int year = ((Number)this.yearState.getValue()).intValue();
        int month = ((Number)this.monthState.getValue()).intValue();
        KhutbaViewModel viewModel = this.viewModel;
        YearAndMonth range = new YearAndMonth(year, month);
        // For states holding 7 and 3 the event offered is YearAndMonth(7, 3).
        viewModel.getEvents().offer(range);
        return Unit.INSTANCE;
    }
}

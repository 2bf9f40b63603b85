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
 * Reads the current start and end page states and offers them as one IntPair to the view model's
 * channel.
 */
public final class PageRangeSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KhutbaViewModel viewModel;
    public final State startPage;
    public final State endPage;

    public PageRangeSendCoroutine(KhutbaViewModel khutbaViewModel, State state, State state2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = khutbaViewModel;
        this.startPage = state;
        this.endPage = state2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PageRangeSendCoroutine(this.viewModel, this.startPage, this.endPage, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PageRangeSendCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Both values are read when the coroutine runs, not when it was created.
        int start = ((Number)this.startPage.getValue()).intValue();
        int end = ((Number)this.endPage.getValue()).intValue();
        KhutbaViewModel viewModel = this.viewModel;
        IntPair range = new IntPair(start, end);
        // trySend never suspends; if the channel refuses the pair, it is dropped.
        viewModel.getEvents().offer(range);
        return Unit.INSTANCE;
    }
}

package com.velleza.android.ui.khutba;

import Q7.E_2;

import V7.e_2;

import W7.a_2;

import X7.j_2;

import android.support.v4.media.session.h_2;

import androidx.compose.runtime.t1_2;

import f8.p_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the current start and end page states and offers them as one IntPair to the view model's
 * channel.
 */
public final class PageRangeSendCoroutine extends j_2 implements p_2 {
    public final KhutbaViewModel viewModel;
    public final t1_2 startPage;
    public final t1_2 endPage;

    public PageRangeSendCoroutine(KhutbaViewModel khutbaViewModel, t1_2 state, t1_2 state2, e_2 continuation) {
        super(2, continuation);
        this.viewModel = khutbaViewModel;
        this.startPage = state;
        this.endPage = state2;
    }

    @Override
    public final e_2 create(Object object, e_2 continuation) {
        return new PageRangeSendCoroutine(this.viewModel, this.startPage, this.endPage, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PageRangeSendCoroutine)this.create((CoroutineScope)object, (e_2)object2)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        h_2.F(object);
        // Both values are read when the coroutine runs, not when it was created.
        int start = ((Number)this.startPage.getValue()).intValue();
        int end = ((Number)this.endPage.getValue()).intValue();
        KhutbaViewModel viewModel = this.viewModel;
        IntPair range = new IntPair(start, end);
        // trySend never suspends; if the channel refuses the pair, it is dropped.
        viewModel.pageRangeChannel.trySend_JP2dKIU(range);
        return E_2.a;
    }
}

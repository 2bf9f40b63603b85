package com.velleza.android.ui.base;

import kotlinx.coroutines.CoroutineScope;

public final class MainViewModelEnableCoroutine extends X7.j_2 implements f8.p_2 {
    public final MainViewModel $this_with;

    public MainViewModelEnableCoroutine(MainViewModel mainViewModel, V7.e_2 continuation) {
        super(2, continuation);
        this.$this_with = mainViewModel;
    }

    /**
     * Each start gets a fresh instance bound to the same view model.
     */
    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        return new MainViewModelEnableCoroutine(this.$this_with, continuation);
    }

    /**
     * The body has no suspension point, so one invokeSuspend call finishes the work and Unit is
     * returned directly.
     */
    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        MainViewModelEnableCoroutine mainViewModelEnableCoroutine = (MainViewModelEnableCoroutine) create((CoroutineScope) obj, (V7.e_2) continuationObj);
        Q7.E_2 unit = Q7.E_2.a;
        mainViewModelEnableCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 suspended = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        this.$this_with.setAskHelpOpen(true);
        return Q7.E_2.a;
    }
}

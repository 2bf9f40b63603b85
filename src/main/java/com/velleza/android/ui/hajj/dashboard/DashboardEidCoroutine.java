package com.velleza.android.ui.hajj.dashboard;

import Q7.E_2;

import com.velleza.android.data.entities.Sso;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the dashboard lookup using the signed-in user's EID.
 */
public final class DashboardEidCoroutine extends X7.j_2 implements f8.p_2 {
    public final Sso.UserDetails $userDetails;
    public final HajjDashboardViewModel $viewModel;

    public DashboardEidCoroutine(HajjDashboardViewModel viewModel, Sso.UserDetails userDetails, V7.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$userDetails = userDetails;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 completion) {
        return new DashboardEidCoroutine(this.$viewModel, this.$userDetails, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh instance runs to completion immediately, with no suspension point.
        DashboardEidCoroutine coroutine = (DashboardEidCoroutine) create((CoroutineScope) coroutineScope, (V7.e_2) continuation);
        E_2 unit = E_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(result);
        // userDetails must be non-null here. A null user throws before search is called.
        String eidNumber = this.$userDetails.getEidNumber();
        this.$viewModel.search(eidNumber);
        return E_2.a;
    }
}

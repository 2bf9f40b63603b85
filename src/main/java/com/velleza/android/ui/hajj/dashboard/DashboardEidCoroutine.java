/*
 * Coroutine body that takes the EID number from the captured user details and passes it to the
 * view model's search. It never suspends, so each launch finishes within one invokeSuspend call.
 */
package com.velleza.android.ui.hajj.dashboard;

import kotlin.Unit;

import com.velleza.android.data.entities.Sso;

import kotlinx.coroutines.CoroutineScope;

public final class DashboardEidCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Sso.UserDetails $userDetails;
    public final HajjDashboardViewModel $viewModel;

    public DashboardEidCoroutine(HajjDashboardViewModel viewModel, Sso.UserDetails userDetails, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$userDetails = userDetails;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each launch gets a fresh copy bound to its completion, carrying the same view model and
        // user details.
        return new DashboardEidCoroutine(this.$viewModel, this.$userDetails, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DashboardEidCoroutine coroutine = (DashboardEidCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown here, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        // $userDetails is dereferenced with no null check, so a null value throws here.
        String eidNumber = this.$userDetails.getEidNumber();
        this.$viewModel.search(eidNumber);
        return Unit.INSTANCE;
    }
}

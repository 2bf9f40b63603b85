package com.velleza.android.ui.dashboard.profile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.velleza.android.DashboardRoute;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot effect that sends the user to the linking popup, with the dashboard as the return
 * target.
 */
public final class DashboardLinkingPopupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> onNavigate;

    public DashboardLinkingPopupEffect(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the callback is carried over; the scope passed in is not kept.
        return new DashboardLinkingPopupEffect(this.onNavigate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardLinkingPopupEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DashboardRoute dashboardRoute = DashboardRoute.instance;
        // Builds "userlinkingpopup?goto=dashboard". Changing either literal changes the route
        // passed to onNavigate.
        String route = "userlinkingpopup?goto=".concat("dashboard");
        this.onNavigate.invoke(route);
        return Unit.INSTANCE;
    }
}

/*
 * When run, chooses between showing the dashboard and going to login. With user details present,
 * it asks ScreenPadding.createAppBar for an app-bar state on the "hajjdashboard" route and hands
 * that state to onContent. With none, it sends the login route to onNavigate, naming the dashboard
 * as the goto target. Nothing suspends, so the choice is made before invokeSuspend returns.
 */
package com.velleza.android.ui.hajj.dashboard;

import kotlin.Unit;

import com.velleza.android.data.entities.Sso;
import com.velleza.android.ui.base.AppBarState;
import com.velleza.android.ui.components.ScreenPadding;

import kotlinx.coroutines.CoroutineScope;

public final class DashboardLoginCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Sso.UserDetails $userDetails;
    public final kotlin.jvm.functions.Function1 $onContent;
    /**
     * Route strings go here, and the same function is also handed to createAppBar.
     */
    public final kotlin.jvm.functions.Function1 $onNavigate;

    public DashboardLoginCoroutine(Sso.UserDetails userDetails, kotlin.jvm.functions.Function1 onContent, kotlin.jvm.functions.Function1 onNavigate, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$userDetails = userDetails;
        this.$onContent = onContent;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Creates a fresh instance for each launch, with the same three captured values and the
        // given completion.
        return new DashboardLoginCoroutine(this.$userDetails, this.$onContent, this.$onNavigate, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs synchronously per launch with no suspension, and always returns Unit.INSTANCE.
        DashboardLoginCoroutine coroutine = (DashboardLoginCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the branch.
        kotlin.ResultKt.throwOnFailure(result);
        Sso.UserDetails userDetails = this.$userDetails;
        kotlin.jvm.functions.Function1 onNavigate = this.$onNavigate;
        // Null details are the only trigger for the login route; exactly one of the two callbacks
        // runs per launch.
        if (userDetails != null) {
            AppBarState state = ScreenPadding.createAppBar("hajjdashboard", onNavigate);
            kotlin.jvm.functions.Function1 onContent = this.$onContent;
            onContent.invoke(state);
        } else {
            // The route built here is "login?goto=hajjdashboard".
            onNavigate.invoke("login?goto=".concat("hajjdashboard"));
        }
        return Unit.INSTANCE;
    }
}

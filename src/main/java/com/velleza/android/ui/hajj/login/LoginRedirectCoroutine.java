/*
 * Runs once as a coroutine body that picks a navigation route from the current user details and
 * passes it to the navigation callback, finishing with Unit without suspending.
 */
package com.velleza.android.ui.hajj.login;

import com.velleza.android.HajjDashboardRoute;

import androidx.compose.runtime.State;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginRedirectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read once per run; a change to this State after the run has no effect on the route already
     * chosen.
     */
    public final State userDetails;
    /**
     * Receives the route string, either "hajjdashboard" or "login?goto=hajjdashboard".
     */
    public final Function1 onNavigate;

    public LoginRedirectCoroutine(
            Function1 onNavigate,
            State userDetails,
            Continuation completion
    ) {
        super(2, completion);
        this.onNavigate = onNavigate;
        this.userDetails = userDetails;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoginRedirectCoroutine(onNavigate, userDetails, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginRedirectCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any navigation happens.
        kotlin.ResultKt.throwOnFailure(result);
        // Signed-in users go straight to the dashboard, others through login first
        if (userDetails.getValue() != null) {
            HajjDashboardRoute.INSTANCE.getClass();
            onNavigate.invoke("hajjdashboard");
        } else {
            HajjDashboardRoute.INSTANCE.getClass();
            // A null value yields "login?goto=hajjdashboard", keeping the dashboard route as the
            // goto parameter.
            onNavigate.invoke("login?goto=" + "hajjdashboard");
        }
        return Unit.INSTANCE;
    }
}

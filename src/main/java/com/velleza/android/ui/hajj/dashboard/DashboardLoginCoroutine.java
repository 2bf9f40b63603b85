package com.velleza.android.ui.hajj.dashboard;

import Q7.E_2;

import com.velleza.android.data.entities.Sso;
import com.velleza.android.ui.base.AppBarState;
import com.velleza.android.ui.components.ScreenPadding;

import kotlinx.coroutines.CoroutineScope;

/**
 * Login gate for the dashboard. A signed-in user gets the dashboard app bar, and a missing user is
 * sent to login.
 */
public final class DashboardLoginCoroutine extends X7.j_2 implements f8.p_2 {
    public final Sso.UserDetails $userDetails;
    public final f8.l_2 $onContent;
    public final f8.l_2 $onNavigate;

    public DashboardLoginCoroutine(Sso.UserDetails userDetails, f8.l_2 onContent, f8.l_2 onNavigate, V7.e_2 continuation) {
        super(2, continuation);
        this.$userDetails = userDetails;
        this.$onContent = onContent;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 completion) {
        return new DashboardLoginCoroutine(this.$userDetails, this.$onContent, this.$onNavigate, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs synchronously per launch with no suspension, and always returns E_2.a.
        DashboardLoginCoroutine coroutine = (DashboardLoginCoroutine) create((CoroutineScope) coroutineScope, (V7.e_2) continuation);
        E_2 unit = E_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(result);
        Sso.UserDetails userDetails = this.$userDetails;
        f8.l_2 onNavigate = this.$onNavigate;
        if (userDetails != null) {
            // The route name passed here must match the one in the login redirect below.
            AppBarState state = ScreenPadding.createAppBar("hajjdashboard", onNavigate);
            f8.l_2 onContent = this.$onContent;
            onContent.invoke(state);
        } else {
            // Produces "login?goto=hajjdashboard", naming the dashboard route as the login target.
            onNavigate.invoke("login?goto=".concat("hajjdashboard"));
        }
        return E_2.a;
    }
}

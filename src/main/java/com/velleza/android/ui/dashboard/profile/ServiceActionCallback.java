/*
 * A click action for a corporate service: it reads the service's card id and, when the id is
 * present, calls navigate. Variant 0 builds a services/ route string itself, and every other
 * variant hands the id to RouteResolver.dispatchRouteById along with the navigate callback. A null
 * id makes both paths return without doing anything.
 */
package com.velleza.android.ui.dashboard.profile;

import com.velleza.android.Route;
import com.velleza.android.RouteResolver;
import com.velleza.android.data.entities.Sso;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServiceActionCallback implements Function0<Unit> {
    public final int variant;
    public final Sso.UserCorporateService service;
    public final Function1 navigate;

    public ServiceActionCallback(Sso.UserCorporateService service, Function1 navigate, int variant) {
        this.variant = variant;
        this.service = service;
        this.navigate = navigate;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 navigate = this.navigate;
        Sso.UserCorporateService service = this.service;
        // The variant selects how the service card is opened
        switch (variant) {
            case 0:
                {
                    Number serviceCardAID = service.getServiceCardAID();
                    if (serviceCardAID != null) {
                        // The long is cast to int, keeping only its low 32 bits; an id of 42 gives
                        // services/42.
                        navigate.invoke("services/" + (int) serviceCardAID.longValue());
                    }
                    return unit;
                }
            default:
                {
                    Number serviceCardAID = service.getServiceCardAID();
                    if (serviceCardAID != null) {
                        long longValue = serviceCardAID.longValue();
                        List routes = Route.allRoutes;
                        // This path passes the full long, with no int cast.
                        RouteResolver.dispatchRouteById(longValue, navigate);
                    }
                    return unit;
                }
        }
    }
}

/*
 * Click action for one service entry: it looks up the entry by index in one of two service lists,
 * sends that entry's route to the navigation callback, then runs the completion callback.
 */
package com.velleza.android.ui.askhelp;

import kotlin.Unit;

import com.velleza.android.ui.services.ServiceItem;
import com.velleza.android.ui.services.ServiceItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AskHelpItemClickAction implements Function0<Unit> {
    /**
     * 0 reads from tabServices and any other value reads from routeServices, so the same index can
     * name different services.
     */
    public final int variant;
    public final Function1<String, Unit> $goForService;
    public final Function0<Unit> $onDone;
    public final int $service;

    public AskHelpItemClickAction(Function1<String, Unit> goForService, int service, Function0<Unit> onDone, int variant) {
        this.variant = variant;
        this.$goForService = goForService;
        this.$service = service;
        this.$onDone = onDone;
    }

    /** Opens the route of the selected service, then signals completion. */
    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // $service is an index into the chosen list; if this lookup throws, neither
                // callback runs.
                String route = ((ServiceItem) ServiceItems.tabServices.get(this.$service)).getRoute();
                this.$goForService.invoke(route);
                this.$onDone.invoke();
                return Unit.INSTANCE;
            default:
                String otherRoute = ((ServiceItem) ServiceItems.routeServices.get(this.$service)).getRoute();
                this.$goForService.invoke(otherRoute);
                this.$onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}

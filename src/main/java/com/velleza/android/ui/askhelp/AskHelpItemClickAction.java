package com.velleza.android.ui.askhelp;

import Q7.E_2;

import com.velleza.android.ui.services.ServiceItem;
import com.velleza.android.ui.services.ServiceItems;

import f8.a_2;
import f8.l_2;

public final class AskHelpItemClickAction implements a_2 {
    public final int variant;
    public final l_2 $goForService;
    public final a_2 $onDone;
    public final int $service;

    /**
     * Variant 0 indexes tabServices; any other value indexes routeServices at the same $service
     * position.
     */
    public AskHelpItemClickAction(l_2 goForService, int service, a_2 onDone, int variant) {
        this.variant = variant;
        this.$goForService = goForService;
        this.$service = service;
        this.$onDone = onDone;
    }

    /** Opens the route of the selected service, then signals completion. */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String route = ((ServiceItem) ServiceItems.tabServices.get(this.$service)).route;
                // $onDone is called only after the route has been handed to $goForService.
                this.$goForService.invoke(route);
                this.$onDone.invoke();
                return E_2.a;
            default:
                String otherRoute = ((ServiceItem) ServiceItems.routeServices.get(this.$service)).route;
                this.$goForService.invoke(otherRoute);
                this.$onDone.invoke();
                return E_2.a;
        }
    }
}

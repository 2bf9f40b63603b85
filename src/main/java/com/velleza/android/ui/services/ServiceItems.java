/*
 * Builds three fixed lists of ServiceItem once, when the class loads. A main list takes its routes
 * from NavRoutes.servicesRoute, a second list uses literal route strings, and a tab list mixes
 * literals with NavRoutes.contactAndSupportRoute. Each entry pairs two integers with a route and a
 * final integer.
 */
package com.velleza.android.ui.services;

import com.velleza.android.NavRoutes;

import java.util.List;

public abstract class ServiceItems {
    public static final List<ServiceItem> mainServices;
    public static final List<ServiceItem> routeServices;
    public static final List<ServiceItem> tabServices;

    static {
        String servicesRoute = NavRoutes.servicesRoute(0);
        // Nine entries in total. The first two share servicesRoute(0) and argument 5 is never
        // used, so the arguments run 0, 0, 1, 2, 3, 4, 6, 7, 8. The last constructor argument
        // differs per entry and is -1 only on the servicesRoute(2) entry.
        ServiceItem[] serviceItemArr = {new ServiceItem(2131886149, 2131231382, servicesRoute, 0), new ServiceItem(2131887280, 2131231386, NavRoutes.servicesRoute(0), 4), new ServiceItem(2131886509, 2131231380, NavRoutes.servicesRoute(1), 1), new ServiceItem(2131886590, 2131231381, NavRoutes.servicesRoute(2), -1), new ServiceItem(2131886798, 2131231382, NavRoutes.servicesRoute(3), 6), new ServiceItem(2131886546, 2131231359, NavRoutes.servicesRoute(4), 5), new ServiceItem(2131887009, 2131231383, NavRoutes.servicesRoute(6), 7), new ServiceItem(2131886220, 2131231385, NavRoutes.servicesRoute(7), 30), new ServiceItem(2131887041, 2131231384, NavRoutes.servicesRoute(8), 3)};
        mainServices = kotlin.collections.CollectionsKt.listOf(serviceItemArr);
        // The routes here are literal strings, including one with a {counterid} placeholder and a
        // fixed quran/0. Every last argument is -1.
        ServiceItem[] serviceItemArr2 = {new ServiceItem(2131886136, 2131231357, "counter/{counterid}", -1), new ServiceItem(2131886135, 2131231356, "adhkar", -1), new ServiceItem(2131887159, 2131231363, "smsdonation", -1), new ServiceItem(2131887282, 2131231437, "mdonation", -1), new ServiceItem(2131886591, 2131231358, "hajjrites", -1), new ServiceItem(2131886546, 2131231359, "lastkhutba", -1), new ServiceItem(2131886886, 2131231360, "nearestmosque", -1), new ServiceItem(2131886622, 2131231384, "quran/0", -1), new ServiceItem(2131886530, 2131231362, "qibla", -1)};
        routeServices = kotlin.collections.CollectionsKt.listOf(serviceItemArr2);
        String contactAndSupportRoute = NavRoutes.contactAndSupportRoute(3);
        // contactAndSupportRoute(0) is used for both the fourth and the sixth entries, so those
        // two items navigate to the same route.
        ServiceItem[] serviceItemArr3 = {new ServiceItem(2131887294, 2131231186, "hajjoperatordashboard", -1), new ServiceItem(2131886507, 2131231183, contactAndSupportRoute, -1), new ServiceItem(2131886699, 2131231185, "chat", -1), new ServiceItem(2131886249, 2131231180, NavRoutes.contactAndSupportRoute(0), -1), new ServiceItem(2131886523, 2131231182, NavRoutes.contactAndSupportRoute(2), -1), new ServiceItem(2131886326, 2131231181, NavRoutes.contactAndSupportRoute(0), -1)};
        tabServices = kotlin.collections.CollectionsKt.listOf(serviceItemArr3);
    }
}

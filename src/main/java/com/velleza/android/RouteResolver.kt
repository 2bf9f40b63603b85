/*
 * Turns navigation route patterns into concrete routes and maps numeric service ids to routes.
 * resolveRoute replaces each known placeholder pattern with a fixed default, mostly page or id 0,
 * and returns any other route unchanged. dispatchRouteById passes the route for a known id to the
 * callback, and routes ids 9 and 22 through resolveRoute first.
 */
package com.velleza.android

object RouteResolver {

    @JvmStatic
    fun resolveRoute(route: String): String {

        // Matching is exact string equality, so an already concrete route such as "quran/5" falls
        // through unchanged. The eidnumber pattern resolves to an empty value rather than 0.
        return when (route) {
            "lastkhutba?lang={lang}" -> "lastkhutba"

            "khutba/{page}" -> "khutba/0"

            "zakatcalculator/{page}" -> "zakatcalculator/0"

            "contactandsupport/{page}" -> "contactandsupport/0"

            "quran/{page}" -> "quran/0"

            "quranbook/{page}" -> "quranbook/0"

            "mediacenter/{page}" -> "mediacenter/0"

            "about/{page}" -> "about/0"

            "services/{serviceid}" -> "services/0"

            "servicetab/{serviceid}" -> "servicetab/0"

            "quranmemorization/{page}" -> "quranmemorization/0"

            "mosquefeedback/{page}?mosque={id}" -> "mosquefeedback/0?mosque=0"

            "counter/{counterid}" -> "counter/0"

            "issueworkpermit?eidnumber={eidnumber}" -> "issueworkpermit?eidnumber="

            else -> route
        }
    }

    @JvmStatic
    fun dispatchRouteById(id: Long, onRouteClick: (String) -> Unit) = when (id) {
        1L -> onRouteClick("callforfatwa")
        3L -> onRouteClick("efatwa")
        2L -> onRouteClick("smsfatwa")
        4L -> onRouteClick("hajjoperatordashboard")
        5L -> onRouteClick("hajjlogin")
        6L -> onRouteClick("quranregistrationtypeselection")
        7L -> onRouteClick("mdonation")
        8L -> onRouteClick("smsdonation")
        10L -> onRouteClick("nearestmosque")
        // Resolves to "lastkhutba", so the lang query is dropped.
        9L -> onRouteClick(resolveRoute("lastkhutba?lang={lang}"))
        11L -> onRouteClick("prayertimes")
        12L -> onRouteClick("mosquelesson")
        13L -> onRouteClick("preachingrequest")
        14L -> onRouteClick("quran/0")
        15L -> onRouteClick("buildingmasjidlogin")
        16L -> onRouteClick("elearning")
        20L -> onRouteClick("workpermit")
        19L -> onRouteClick("announcementpermit")
        22L -> onRouteClick(resolveRoute("mosquefeedback/{page}?mosque={id}"))
        23L -> onRouteClick("hajjourney")
        else -> {}
    }
}

/*
 * Holds a fixed list of service path strings and exposes it as the only value of a one-entry map,
 * keyed "DisabledServices_DisabledServices".
 */
package config;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.List;

public abstract class DisabledServices {

    public static final HashMap disabledServices;
    public static final String keyPrefix = DisabledServices.class.getSimpleName() + "_";
    public static final List disabledServicePaths;

    static {
        // Twenty-four entries. Some paths appear both bare and with a "/0" suffix, such as
        // "waqfrent" and "waqfrent/0". These are distinct strings, so each form is listed on its
        // own.
        disabledServicePaths = CollectionsKt.listOf(new String[]{
                "notifications",
                "khutba/0",
                "khutba/1",
                "logpage",
                "createAlert",
                "registration",
                "zakatcalculator/0",
                "editprofile",
                "changepassword",
                "dashboard",
                "appliedservices",
                "nearestqurancenter",
                "mediacenter/4",
                "mediacenter/5",
                "preaching",
                "waqfawareness",
                "waqfawareness/0",
                "waqfrent",
                "waqfrent/0",
                "qurandetail/0",
                "quranmemorization/0",
                "condolences",
                "myplaces",
                "hajjar"});
        // Relies on keyPrefix already being set: its initializer sits above this static block, and
        // Java runs static initializers in textual order.
        disabledServices = MapsKt.hashMapOf(new Pair(keyPrefix + "DisabledServices", disabledServicePaths));

    }

}

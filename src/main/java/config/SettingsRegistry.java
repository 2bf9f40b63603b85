/*
 * Merges the survey-code, API, disabled-service and Hajj-message defaults into one LinkedHashMap,
 * which is what Kotlin's plus returns. On a repeated key, the later map's value wins.
 */
package config;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

public abstract class SettingsRegistry {

    public static final LinkedHashMap allDefaults;

    static {
        allDefaults = (LinkedHashMap)
                MapsKt.plus(
                        MapsKt.plus(
                                MapsKt.plus(SurveyCodes.surveyCodes, ApiDefaults.defaults),
                                DisabledServices.disabledServices),
                        HajjMessages.defaults);
    }
}

/*
 * Builds a map of default API settings keyed with the prefix "ApiDefaults_", choosing the API
 * version from the ordinal of SurveyDefaults.defaultSurveyType once, while the class initializes.
 */
package config;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.velleza.android.util.SurveyDefaults;

import kotlin.NoWhenBranchMatchedException;

import java.util.HashMap;

public abstract class ApiDefaults {

    public static final String keyPrefix = ApiDefaults.class.getSimpleName() + "_";
    public static final String apiVersion;

    static {
        int ordinal = SurveyDefaults.defaultSurveyType.ordinal();
        // Ordinal 0 gives version "1" and ordinal 1 gives "2"; any other ordinal throws, so class
        // initialization fails and the class cannot be used.
        if (ordinal != 0) {
            if (ordinal == 1) {
                apiVersion = "2";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            apiVersion = "1";
        }
    }

    public static final HashMap defaults = MapsKt.hashMapOf(new Pair(keyPrefix + "DefaultApiVersion", apiVersion), new Pair(keyPrefix + "DefaultApiLang", "ar"), new Pair(keyPrefix + "RequestSource", "ANDROID"));

}

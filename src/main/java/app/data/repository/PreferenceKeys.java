/*
 * Declares the DataStore preference keys shared across the app as static constants, each built
 * once in the static initializer. A stored value is found again by its key name, so each name
 * string here is what ends up on disk, and renaming one leaves the value saved under the old name
 * unread.
 */
package app.data.repository;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {

    public static final Preferences.Key<String> ssoUserKey;
    public static final Preferences.Key<String> corporateAccountKey;
    public static final Preferences.Key<String> accessTokenSavedAtKey;
    public static final Preferences.Key<String> uaePassUserKey;
    /**
     * The only long key; every other key here is a string or boolean, so code reading this one
     * must expect a Long.
     */
    public static final Preferences.Key<Long> resetPasswordRequestIdKey;
    public static final Preferences.Key<String> resetPasswordRequestTypeKey;
    public static final Preferences.Key<String> resetPasswordUserKey;
    // The developer settings that DevConfigStore reads.
    public static final Preferences.Key<Boolean> prayerWorkerStarted;
    public static final Preferences.Key<Boolean> isFetchingPrayerTime;
    public static final Preferences.Key<Boolean> isLangSelected;
    public static final Preferences.Key<Boolean> isUserPrefSetForAnalytics;
    public static final Preferences.Key<String> themeBeforeDarkMode;
    public static final Preferences.Key<Boolean> skipHajjOtp;
    /**
     * These three timestamps are kept as strings, so their format is set by whatever code writes
     * them.
     */
    public static final Preferences.Key<String> viewedPopupAt;
    public static final Preferences.Key<String> lastSplashScreenAt;
    public static final Preferences.Key<String> prayerVersionCheckedAt;

    static {
        Preferences.Key<String> key = PreferencesKeys.stringKey("sso_user");
        ssoUserKey = key;
        corporateAccountKey = PreferencesKeys.stringKey("corporate_account");
        accessTokenSavedAtKey = PreferencesKeys.stringKey("access_token_saved_at");
        uaePassUserKey = PreferencesKeys.stringKey("uae_pass_user");
        resetPasswordRequestIdKey = PreferencesKeys.longKey("reset_password_request_id");
        resetPasswordRequestTypeKey = PreferencesKeys.stringKey("reset_password_request_type");
        resetPasswordUserKey = PreferencesKeys.stringKey("reset_password_user_key");
        // A boolean flag that was never written reads back as null, so callers must choose their
        // own default.
        prayerWorkerStarted = PreferencesKeys.booleanKey("prayer_worker_started");
        isFetchingPrayerTime = PreferencesKeys.booleanKey("is_fetching_prayer_time");
        isLangSelected = PreferencesKeys.booleanKey("is_lang_selected");
        isUserPrefSetForAnalytics = PreferencesKeys.booleanKey("is_user_pref_set_for_analytics");
        themeBeforeDarkMode = PreferencesKeys.stringKey("theme_before_dark_mode");
        skipHajjOtp = PreferencesKeys.booleanKey("skip_hajj_otp");
        viewedPopupAt = PreferencesKeys.stringKey("viewed_popup_at");
        lastSplashScreenAt = PreferencesKeys.stringKey("last_splash_screen_at");
        prayerVersionCheckedAt = PreferencesKeys.stringKey("prayer_version_checked_at");
    }
}

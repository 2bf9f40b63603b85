package app.data.repository;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * DataStore matches keys by name and type; changing a string here loses access to values already
 * stored under it.
 */
public abstract class PreferenceKeys {

    public static final Preferences.Key ssoUserKey;
    public static final Preferences.Key corporateAccountKey;
    public static final Preferences.Key accessTokenSavedAtKey;
    public static final Preferences.Key uaePassUserKey;
    public static final Preferences.Key resetPasswordRequestIdKey;
    public static final Preferences.Key resetPasswordRequestTypeKey;
    public static final Preferences.Key resetPasswordUserKey;

    static {
        Preferences.Key<String> key = PreferencesKeys.stringKey("sso_user");
        ssoUserKey = key;
        corporateAccountKey = PreferencesKeys.stringKey("corporate_account");
        accessTokenSavedAtKey = PreferencesKeys.stringKey("access_token_saved_at");
        uaePassUserKey = PreferencesKeys.stringKey("uae_pass_user");
        // This is the only long key; reading it with a string key would not match the stored
        // value.
        resetPasswordRequestIdKey = PreferencesKeys.longKey("reset_password_request_id");
        resetPasswordRequestTypeKey = PreferencesKeys.stringKey("reset_password_request_type");
        resetPasswordUserKey = PreferencesKeys.stringKey("reset_password_user_key");
    }
}

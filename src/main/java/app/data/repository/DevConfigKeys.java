package app.data.repository;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * The second set of keys in the user_preferences store, written by the Set*Action edits. Like
 * PreferenceKeys, a renamed string loses the values stored under the old one.
 */
public abstract class DevConfigKeys {

    public static final Preferences.Key<String> defaultKey = PreferencesKeys.stringKey("default");
    public static final Preferences.Key<Boolean> darkThemeKey = PreferencesKeys.booleanKey("dark_theme");
    public static final Preferences.Key<String> lastSyncTimeKey = PreferencesKeys.stringKey("last_sync_time");
    public static final Preferences.Key<Boolean> locationEnabledKey = PreferencesKeys.booleanKey("location_enabled");
    public static final Preferences.Key<String> locationSourceKey = PreferencesKeys.stringKey("location_source");
    public static final Preferences.Key<Boolean> notificationsEnabledKey = PreferencesKeys.booleanKey("notifications_enabled");
}

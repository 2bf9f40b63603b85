/*
 * Collects a flow of UserPreferences and, for each value, logs every setting as a user property
 * through SettingsStore.logUserProperty, named after the matching SettingsStore preference key.
 * Enum settings are logged by name, booleans through String.valueOf, the two id strings as they
 * are, and the counter template through toString. Nothing is written back, and emit returns Unit
 * without suspending.
 */
package app.data.repository;

import kotlinx.coroutines.flow.FlowCollector;

public final class SessionPreferencesCollector implements FlowCollector {

    public final SettingsStore preferences;

    public SessionPreferencesCollector(SettingsStore settingsStore) {
        this.preferences = settingsStore;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any emitted value that is not a UserPreferences fails this cast with ClassCastException.
        UserPreferences userPreferences = (UserPreferences) obj;
        // The property name is the DataStore key's name, so renaming a key in SettingsStore also
        // renames the logged property.
        String name = (SettingsStore.languageKey).getName();
        // name() throws NullPointerException if language is null; the same holds for each enum
        // field logged below.
        String name2 = userPreferences.language.name();
        SettingsStore settingsStore = this.preferences;
        // One call per setting, in this fixed order, on every emission.
        settingsStore.logUserProperty(name, name2);
        settingsStore.logUserProperty((SettingsStore.themeKey).getName(), userPreferences.theme.name());
        settingsStore.logUserProperty((SettingsStore.fontSizeKey).getName(), userPreferences.fontSize.name());
        // String.valueOf turns the boolean into "true" or "false".
        settingsStore.logUserProperty((SettingsStore.hijriEnabledKey).getName(), String.valueOf(userPreferences.isHijriEnabled));
        settingsStore.logUserProperty((SettingsStore.autoChangeThemeKey).getName(), String.valueOf(userPreferences.autoChangeTheme));
        settingsStore.logUserProperty((SettingsStore.preAthanSoundKey).getName(), userPreferences.preAthanNotificationSound.name());
        settingsStore.logUserProperty((SettingsStore.athanSoundKey).getName(), userPreferences.athanNotificationSound.name());
        settingsStore.logUserProperty((SettingsStore.fajrNotificationKey).getName(), String.valueOf(userPreferences.fajrNotificationEnabled));
        settingsStore.logUserProperty((SettingsStore.dhuhrNotificationKey).getName(), String.valueOf(userPreferences.dhuhrNotificationEnabled));
        settingsStore.logUserProperty((SettingsStore.asrNotificationKey).getName(), String.valueOf(userPreferences.asrNotificationEnabled));
        settingsStore.logUserProperty((SettingsStore.maghribNotificationKey).getName(), String.valueOf(userPreferences.magribNotificationEnabled));
        settingsStore.logUserProperty((SettingsStore.ishaNotificationKey).getName(), String.valueOf(userPreferences.ishaNotificationEnabled));
        settingsStore.logUserProperty((SettingsStore.prayerTimeNotificationsKey).getName(), String.valueOf(userPreferences.prayerTimeNotificationsEnabled));
        settingsStore.logUserProperty((SettingsStore.prePrayerNotificationKey).getName(), String.valueOf(userPreferences.prePrayerTimeNotificationsEnabled));
        settingsStore.logUserProperty((SettingsStore.twelveHourFormatKey).getName(), String.valueOf(userPreferences.twelveHourTimeFormatEnabled));
        // emirateId and cityId are passed as they are, so a null id reaches logUserProperty as
        // null.
        settingsStore.logUserProperty((SettingsStore.emirateIdKey).getName(), userPreferences.emirateId);
        settingsStore.logUserProperty((SettingsStore.cityIdKey).getName(), userPreferences.cityId);
        settingsStore.logUserProperty((SettingsStore.notificationTimeKey).getName(), userPreferences.notificationTimeBeforePrayer.name());
        settingsStore.logUserProperty((SettingsStore.silentAtPrayerTimesKey).getName(), String.valueOf(userPreferences.silentPhoneAtPrayerTimes));
        settingsStore.logUserProperty((SettingsStore.silentOnlyInMasjidKey).getName(), String.valueOf(userPreferences.silentOnlyInMasjid));
        // counterTemplate uses toString rather than name(), so the logged text is whatever that
        // type's toString returns.
        settingsStore.logUserProperty((SettingsStore.counterTemplateKey).getName(), userPreferences.counterTemplate.toString());
        return kotlin.Unit.INSTANCE;
    }
}

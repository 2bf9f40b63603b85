/*
 * Stores user settings in a Preferences DataStore and mirrors each change to Firebase Analytics as
 * a user property. Reads go through toUserSettings, which turns the raw preferences into a
 * UserPreferences value and fills every absent key with a fixed default. settingsFlow applies it
 * to each emission, while getSettings applies it to one snapshot. Each setter writes one key with
 * DataStore.edit and, once the edit returns, logs the key name and new value through
 * logUserProperty. Enum settings are stored by constant name and rebuilt with valueOf, so the
 * names written and read must match.
 */
package app.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.velleza.android.ui.adhkar.counter.CounterTemplate
import com.velleza.android.util.AppColor
import com.velleza.android.util.AthanSound
import com.velleza.android.util.FontSize
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerName
import com.velleza.android.util.PrayerNotificationTime
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SettingsStore(
    private val dataStore: DataStore<Preferences>,
    private val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Each collector gets a fresh UserPreferences, built from the whole preference set, every time
     * the stored preferences change.
     */
    val settingsFlow = dataStore.data.map { preferences ->
        preferences.toUserSettings()
    }

    companion object {
        @JvmField val languageKey = stringPreferencesKey("language")
        @JvmField val themeKey = stringPreferencesKey("theme")
        @JvmField val fontSizeKey = stringPreferencesKey("font_size")
        @JvmField val autoChangeThemeKey = booleanPreferencesKey("auto_change_theme")
        @JvmField val prayerTimeNotificationsKey = booleanPreferencesKey("prayer_time_notifications_enabled")
        @JvmField val twelveHourFormatKey = booleanPreferencesKey("twelve_hour_time_format_enabled")

        @JvmField val emirateIdKey = stringPreferencesKey("emirate_id")
        @JvmField val cityIdKey = stringPreferencesKey("city_id")

        @JvmField val notificationTimeKey = stringPreferencesKey("notification_time_before_prayer")

        @JvmField val fajrNotificationKey = booleanPreferencesKey("fajr_notification_enabled")
        @JvmField val dhuhrNotificationKey = booleanPreferencesKey("dhuhr_notification_enabled")
        @JvmField val asrNotificationKey = booleanPreferencesKey("asr_notification_enabled")
        @JvmField val maghribNotificationKey = booleanPreferencesKey("magrib_notification_enabled")
        @JvmField val ishaNotificationKey = booleanPreferencesKey("isha_notification_enabled")

        @JvmField val hijriEnabledKey = booleanPreferencesKey("is_hijri_enabled")

        @JvmField val prePrayerNotificationKey = booleanPreferencesKey("pre_prayer_notification_enabled")

        @JvmField val preAthanSoundKey = stringPreferencesKey("pre_athan_notification_sound")
        @JvmField val athanSoundKey = stringPreferencesKey("athan_notification_sound")

        @JvmField val silentAtPrayerTimesKey = booleanPreferencesKey("silent_phone_at_prayer_times")
        @JvmField val silentOnlyInMasjidKey = booleanPreferencesKey("silent_only_in_masjid")

        @JvmField val counterTemplateKey = stringPreferencesKey("counter_template")

        /**
         * With empty preferences this yields Arabic, Gold, Normal font and 12-hour format. All
         * prayer and pre-prayer notifications are on; auto theme, Hijri and silencing are off.
         * Emirate and city are "1", with FiveMinutes, Tune before the athan, AzanOne at it, and
         * FullSpace. A stored name that matches no constant makes valueOf throw
         * IllegalArgumentException, which fails the read.
         */
        fun Preferences.toUserSettings(): UserPreferences {

            return UserPreferences(
                language = Language.valueOf(this[languageKey] ?: Language.Arabic.name),
                theme = AppColor.valueOf(this[themeKey] ?: AppColor.Gold.name),
                fontSize = FontSize.valueOf(this[fontSizeKey] ?: FontSize.Normal.name),
                autoChangeTheme = this[autoChangeThemeKey] ?: false,
                prayerTimeNotificationsEnabled = this[prayerTimeNotificationsKey] ?: true,
                twelveHourTimeFormatEnabled = this[twelveHourFormatKey] ?: true,

                emirateId = this[emirateIdKey] ?: "1",
                cityId = this[cityIdKey] ?: "1",

                notificationTimeBeforePrayer = (PrayerNotificationTime.valueOf(
                    this[notificationTimeKey] ?: PrayerNotificationTime.FiveMinutes.name
                )),

                fajrNotificationEnabled = this[fajrNotificationKey] ?: true,
                dhuhrNotificationEnabled = this[dhuhrNotificationKey] ?: true,
                asrNotificationEnabled = this[asrNotificationKey] ?: true,
                magribNotificationEnabled = this[maghribNotificationKey] ?: true,
                ishaNotificationEnabled = this[ishaNotificationKey] ?: true,

                isHijriEnabled = this[hijriEnabledKey] ?: false,

                prePrayerTimeNotificationsEnabled = this[prePrayerNotificationKey] ?: true,

                preAthanNotificationSound = AthanSound.valueOf(
                    this[preAthanSoundKey] ?: AthanSound.Tune.name
                ),
                athanNotificationSound = AthanSound.valueOf(
                    this[athanSoundKey] ?: AthanSound.AzanOne.name
                ),

                silentPhoneAtPrayerTimes = this[silentAtPrayerTimesKey] ?: false,
                silentOnlyInMasjid = this[silentOnlyInMasjidKey] ?: false,

                counterTemplate = CounterTemplate.valueOf(
                    this[counterTemplateKey] ?: CounterTemplate.FullSpace.name
                ),
            )
        }
    }

    /**
     * Suspends until DataStore delivers its current value and returns that single snapshot, so
     * later changes are not reflected; settingsFlow follows them.
     */
    suspend fun getSettings(): UserPreferences {
        return dataStore.data.first().toPreferences().toUserSettings()
    }

    fun logUserProperty(property: String, value: String) {
        // Property names are cut to their first 24 characters
        val safeProperty = if (property.length >= 24) property.substring(0..23) else property
        firebaseAnalytics.setUserProperty(safeProperty, value)
    }

    suspend fun setPrayerNotification(prayer: PrayerName, enabled: Boolean) {
        // Ordinal 1 has no key of its own and falls through to isha
        val key = when (prayer.ordinal) {
            // Matching on ordinal ties each key to the declaration order of PrayerName, so
            // reordering that enum changes which preference is written; ordinal 4, for instance,
            // writes magrib_notification_enabled.
            0 -> fajrNotificationKey
            2 -> dhuhrNotificationKey
            3 -> asrNotificationKey
            4 -> maghribNotificationKey
            else -> ishaNotificationKey
        }
        // The edit suspends until the value is persisted, and the analytics call runs only after
        // it returns, so a failed write throws before anything is logged.
        dataStore.edit { it[key] = enabled }
        // The logged property name is the stored key name, cut as above, and the value is the
        // string "true" or "false".
        logUserProperty(key.name, enabled.toString())
    }

    suspend fun setAthanSound(sound: AthanSound) {
        // Only the athan sound is written here; the pre-athan sound key is read by toUserSettings
        // but has no setter in this class.
        dataStore.edit { it[athanSoundKey] = sound.name }
        logUserProperty(athanSoundKey.name, sound.name)
    }

    suspend fun disableAutoChangeTheme() {
        // Always writes false; no method in this class sets this flag to true.
        dataStore.edit { it[autoChangeThemeKey] = false }
        logUserProperty(autoChangeThemeKey.name, false.toString())
    }

    suspend fun setCityId(cityId: String) {
        // The id is stored as given with no check, and when the key is absent toUserSettings falls
        // back to "1".
        dataStore.edit { it[cityIdKey] = cityId }
        logUserProperty(cityIdKey.name, cityId)
    }

    suspend fun setCounterTemplate(template: CounterTemplate) {
        // Stored by constant name so toUserSettings can rebuild it with CounterTemplate.valueOf.
        dataStore.edit { it[counterTemplateKey] = template.name }
        logUserProperty(counterTemplateKey.name, template.name)
    }

    suspend fun setEmirateId(emirateId: String) {
        dataStore.edit { it[emirateIdKey] = emirateId }
        logUserProperty(emirateIdKey.name, emirateId)
    }

    suspend fun setFontSize(fontSize: FontSize) {
        dataStore.edit { it[fontSizeKey] = fontSize.name }
        logUserProperty(fontSizeKey.name, fontSize.name)
    }

    suspend fun setHijriEnabled(enabled: Boolean) {
        dataStore.edit { it[hijriEnabledKey] = enabled }
        logUserProperty(hijriEnabledKey.name, enabled.toString())
    }

    suspend fun setLanguage(language: Language) {
        dataStore.edit { it[languageKey] = language.name }
        logUserProperty(languageKey.name, language.name)
    }

    suspend fun setNotificationTime(time: PrayerNotificationTime) {
        // Same name-in, valueOf-out round trip as the other enum settings, with FiveMinutes as the
        // value read when the key is unset.
        dataStore.edit { it[notificationTimeKey] = time.name }
        logUserProperty(notificationTimeKey.name, time.name)
    }

    suspend fun setPrayerTimeNotifications(enabled: Boolean) {
        dataStore.edit { it[prayerTimeNotificationsKey] = enabled }
        logUserProperty(prayerTimeNotificationsKey.name, enabled.toString())
    }

    suspend fun setPrePrayerNotification(enabled: Boolean) {
        dataStore.edit { it[prePrayerNotificationKey] = enabled }
        logUserProperty(prePrayerNotificationKey.name, enabled.toString())
    }

    suspend fun setTheme(theme: AppColor) {
        dataStore.edit { it[themeKey] = theme.name }
        logUserProperty(themeKey.name, theme.name)
    }

    suspend fun setTwelveHourFormat(enabled: Boolean) {
        dataStore.edit { it[twelveHourFormatKey] = enabled }
        logUserProperty(twelveHourFormatKey.name, enabled.toString())
    }
}

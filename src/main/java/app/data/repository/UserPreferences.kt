/*
 * Immutable bundle of every user setting, with a default for each, so UserPreferences() gives a
 * complete first-run configuration. Changing a setting means building a new instance, for example
 * with the generated copy.
 */
package app.data.repository

import com.velleza.android.ui.adhkar.counter.CounterTemplate
import com.velleza.android.util.AppColor
import com.velleza.android.util.AthanSound
import com.velleza.android.util.FontSize
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerNotificationTime

data class UserPreferences(
    @JvmField val language: Language = Language.English,
    @JvmField val theme: AppColor = AppColor.Gold,
    @JvmField val fontSize: FontSize = FontSize.Normal,
    @JvmField val autoChangeTheme: Boolean = false,
    @JvmField val prayerTimeNotificationsEnabled: Boolean = true,
    @JvmField val twelveHourTimeFormatEnabled: Boolean = true,
    @JvmField val emirateId: String = "1",
    @JvmField val cityId: String = "1",
    @JvmField val notificationTimeBeforePrayer: PrayerNotificationTime = PrayerNotificationTime.FiveMinutes,
    @JvmField val fajrNotificationEnabled: Boolean = true,
    @JvmField val dhuhrNotificationEnabled: Boolean = true,
    @JvmField val asrNotificationEnabled: Boolean = true,
    @JvmField val magribNotificationEnabled: Boolean = true,
    @JvmField val ishaNotificationEnabled: Boolean = true,
    @JvmField val isHijriEnabled: Boolean = false,
    @JvmField val prePrayerTimeNotificationsEnabled: Boolean= true,
    @JvmField val preAthanNotificationSound: AthanSound = AthanSound.Tune,
    @JvmField val athanNotificationSound: AthanSound = AthanSound.AzanOne,
    @JvmField val silentPhoneAtPrayerTimes: Boolean = false,
    @JvmField val silentOnlyInMasjid: Boolean = false,

    @JvmField val counterTemplate: CounterTemplate = CounterTemplate.FullSpace
)

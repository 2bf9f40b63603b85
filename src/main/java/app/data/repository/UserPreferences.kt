package app.data.repository

import com.velleza.android.ui.adhkar.counter.CounterTemplate
import com.velleza.android.util.AppColor
import com.velleza.android.util.AthanSound
import com.velleza.android.util.FontSize
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerNotificationTime

/**
 * Every field has a default, so UserPreferences() gives the starting settings, and copy() can
 * change one field while keeping the rest. emirateId and cityId are string ids that both start at
 * "1". Each prayer has its own notification toggle.
 */
data class UserPreferences(
    val language: Language = Language.English,
    val theme: AppColor = AppColor.Gold,
    val fontSize: FontSize = FontSize.Normal,
    val autoChangeTheme: Boolean = false,
    val prayerTimeNotificationsEnabled: Boolean = true,
    val twelveHourTimeFormatEnabled: Boolean = true,
    val emirateId: String = "1",
    val cityId: String = "1",
    val notificationTimeBeforePrayer: PrayerNotificationTime = PrayerNotificationTime.FiveMinutes,
    val fajrNotificationEnabled: Boolean = true,
    val dhuhrNotificationEnabled: Boolean = true,
    val asrNotificationEnabled: Boolean = true,
    val magribNotificationEnabled: Boolean = true,
    val ishaNotificationEnabled: Boolean = true,
    val isHijriEnabled: Boolean = false,
    val prePrayerTimeNotificationsEnabled: Boolean= true,
    val preAthanNotificationSound: AthanSound = AthanSound.Tune,
    val athanNotificationSound: AthanSound = AthanSound.AzanOne,
    val silentPhoneAtPrayerTimes: Boolean = false,
    val silentOnlyInMasjid: Boolean = false,

    val counterTemplate: CounterTemplate = CounterTemplate.FullSpace
)

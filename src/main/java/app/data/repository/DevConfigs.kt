/*
 * Holds one snapshot of the stored flags, the theme in use before dark mode, and three optional
 * timestamps that are null when unset or unreadable.
 */
package app.data.repository

import com.velleza.android.util.AppColor
import java.time.LocalDateTime

data class DevConfigs(
    val prayerWorkerStarted: Boolean,
    val isFetchingPrayerTime: Boolean,
    val isLangSelected: Boolean,
    val isUserPrefSetForAnalytics: Boolean,
    val themeBeforeDarkMode: AppColor,
    val skipHajjOtp: Boolean,
    val viewedPopupAt: LocalDateTime?,
    val lastSplashScreenAt: LocalDateTime?,
    val prayerVersionCheckedAt: LocalDateTime?,
)

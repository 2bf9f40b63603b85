package com.velleza.android.ui.prayertimes

import com.velleza.android.R
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.util.PrayerName

/**
 * The label, icon and iqama minutes of each prayer, as the clock, the prayer-times list, the
 * iqama reminder and the widgets show them (the same mapping the home clock writes out).
 */
object AzanTimeCalculator {
    fun getPrayerNameRes(prayerName: PrayerName): Int = when (prayerName) {
        PrayerName.Fajr -> R.string.lbl_fajr
        PrayerName.Shurooq -> R.string.lbl_shurooq
        PrayerName.Dhuhr -> R.string.lbl_dhuhr
        PrayerName.Asr -> R.string.lbl_asr
        PrayerName.Magrib -> R.string.lbl_maghrib
        PrayerName.Isha -> R.string.lbl_isha
    }

    fun getPrayerIcon(prayerName: PrayerName): Int = when (prayerName) {
        PrayerName.Fajr -> R.drawable.ic_suha_sun_setting
        PrayerName.Shurooq -> R.drawable.ic_morning_clear
        PrayerName.Dhuhr -> R.drawable.ic_high_temperature
        PrayerName.Asr -> R.drawable.ic_afternoon_clear
        PrayerName.Magrib -> R.drawable.ic_cloud_flash
        PrayerName.Isha -> R.drawable.ic_moon_zzz
    }

    fun label(prayerName: PrayerName): Int = getPrayerNameRes(prayerName)

    fun icon(prayerName: PrayerName): Int = getPrayerIcon(prayerName)

    fun nameRes(prayerName: PrayerName): Int = getPrayerNameRes(prayerName)

    fun iconRes(prayerName: PrayerName): Int = getPrayerIcon(prayerName)

    /**
     * Minutes from the athan to the iqama of the prayer; Shurooq has no iqama.
     */
    fun minutesFor(settings: PrayerTime.AzanSettings, prayerName: PrayerName): Int = when (prayerName) {
        PrayerName.Fajr -> settings.fajrIqama.toInt()
        PrayerName.Shurooq -> 0
        PrayerName.Dhuhr -> settings.zuhrIqama.toInt()
        PrayerName.Asr -> settings.asrIqama.toInt()
        PrayerName.Magrib -> settings.magribIqama.toInt()
        PrayerName.Isha -> settings.ishaIqama.toInt()
    }
}

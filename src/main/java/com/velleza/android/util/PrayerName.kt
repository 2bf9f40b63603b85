/*
 * The six daily times from Fajr to Isha in declaration order, plus upper-case aliases and a
 * Maghrib alias.
 */
package com.velleza.android.util

enum class PrayerName {
    Fajr,
    Shurooq,
    Dhuhr,
    Asr,
    Magrib,
    Isha;

    companion object {
        /**
         * Returns the constant spelled Magrib, so both spellings give the same value.
         */
        val Maghrib: PrayerName get() = Magrib
        val FAJR: PrayerName get() = Fajr
        val SHUROOQ: PrayerName get() = Shurooq
        val DHUHR: PrayerName get() = Dhuhr
        val ASR: PrayerName get() = Asr
        val MAGRIB: PrayerName get() = Magrib
        val ISHA: PrayerName get() = Isha
    }
}

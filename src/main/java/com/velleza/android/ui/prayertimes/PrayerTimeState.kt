package com.velleza.android.ui.prayertimes

import com.velleza.android.util.LoadState

/**
 * One step of loading a prayer day: Loading, then Completed with the day or Error with the
 * default details.
 */
data class PrayerTimeState(
    val loadingStatus: LoadState,
    val prayerTimeDetails: PrayerTimeDetails,
)

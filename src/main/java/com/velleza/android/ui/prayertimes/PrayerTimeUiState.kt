/*
 * Groups a prayer-time load state, its details, a city id and a date into one value with
 * data-class equality and copy.
 */
package com.velleza.android.ui.prayertimes

import com.velleza.android.util.LoadState
import java.time.LocalDate

data class PrayerTimeUiState(
    val prayerTimeLoading: LoadState,
    val prayerTimeDetails: PrayerTimeDetails,
    val cityId: Long,
    val prayerDate: LocalDate
)

/*
 * Turns a stream of ticks into reminder text. On each tick it reads the view model's current
 * prayer times and the first azan settings row, checks each prayer's reminder window in a fixed
 * order, and emits the remaining time when it is positive. Ticks where the times are still the
 * defaults, or where no settings row exists, produce nothing.
 */
package com.velleza.android.ui.prayertimes

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.AzanSettingsCallable
import app.data.dao.AzanSettingsDaoImpl
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.util.PrayerName
import com.velleza.android.util.formatMillisAsMinutes
import com.velleza.android.util.isWithinMinutesOf
import com.velleza.android.util.minutesUntilTime
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first

/**
 * For every tick received from [units], emits the formatted time remaining until the first
 * prayer whose azan reminder window is currently reached, if any.
 */
suspend fun kotlinx.coroutines.flow.FlowCollector<String>.azanReminderCollector(
    units: ReceiveChannel<Unit>,
    viewModel: PrayerTimeViewModel,
) {
    for (tick in units) {
        val details = viewModel.details.first()
        val times = details.prayerTimeDetails
        // The cast throws ClassCastException unless the repository's dao is AzanSettingsDaoImpl,
        // whose database the query below needs.
        val dao = viewModel.iqamaSettingRepo.dao as AzanSettingsDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM azan_settings ORDER BY id LIMIT 1", 0)
        // This is a one-shot read: the Room flow is built by hand and only its first emission is
        // taken, which is null when the table is empty.
        val azanSetting: PrayerTime.AzanSettings? = CoroutinesRoom.createFlow(
            dao.database, false, arrayOf("azan_settings"), AzanSettingsCallable(dao, query)
        ).first()
        if (times == PrayerTimeDefaults.defaultState || azanSetting == null) continue

        val rFajr = AzanTimeCalculator.minutesFor(azanSetting, PrayerName.Fajr)
        val fFajr = rFajr.isWithinMinutesOf(times.fajr)
        val rDhuhr = AzanTimeCalculator.minutesFor(azanSetting, PrayerName.Dhuhr)
        val fDhuhr = rDhuhr.isWithinMinutesOf(times.dhuhr)
        val rAsr = AzanTimeCalculator.minutesFor(azanSetting, PrayerName.Asr)
        val fAsr = rAsr.isWithinMinutesOf(times.asr)
        val rMagrib = AzanTimeCalculator.minutesFor(azanSetting, PrayerName.Magrib)
        val fMagrib = rMagrib.isWithinMinutesOf(times.magrib)
        val rIsha = AzanTimeCalculator.minutesFor(azanSetting, PrayerName.Isha)
        val fIsha = rIsha.isWithinMinutesOf(times.isha)

        // The order breaks ties: if both the Fajr and Dhuhr windows are open, only Fajr's
        // remaining time is used.
        val remainingTime = when {
            fFajr -> rFajr.minutesUntilTime(times.fajr)
            fDhuhr -> rDhuhr.minutesUntilTime(times.dhuhr)
            fAsr -> rAsr.minutesUntilTime(times.asr)
            fMagrib -> rMagrib.minutesUntilTime(times.magrib)
            fIsha -> rIsha.minutesUntilTime(times.isha)
            else -> 0L
        }
        // A non-positive result, including the 0L fallback, emits nothing for this tick.
        if (remainingTime > 0) {
            emit(remainingTime.formatMillisAsMinutes())
        }
    }
}

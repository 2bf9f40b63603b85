/*
 * Builds a Room flow that yields the first prayer-times row for a city and day. It combines that
 * flow with the user-data flow and emits the result into this collector. Room reruns the query
 * whenever prayer_times changes, so the combined stream updates when either source changes.
 */
package app.auth.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.PrayerTimeFetch
import app.data.dao.PrayerTimeStoreImpl
import app.data.repository.PrayerTimeRepository as PrayerTimeRepo
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private suspend fun FlowCollector<Any?>.collectPrayerTimes(repository: PrayerTimeSync, cityId: Long, date: LocalDate) {
    val prayerTimeRepo: PrayerTimeRepo = repository.prayerTimeRepo
    val areaId: String = cityId.toString()
    // gDate is compared as a string, so the day is written with a literal midnight time to match
    // stored rows exactly.
    val gDate: String = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00"))
    // The cast throws if the dao is any other implementation. The concrete type is what exposes
    // db.
    val dao = prayerTimeRepo.dao as PrayerTimeStoreImpl
    // First prayer-times row for the area and day, re-emitted whenever the table changes
    val query = RoomSQLiteQuery.acquire("SELECT * FROM prayer_times where areaId = ? and gDate = ? order by id Limit 1", 2)
    query.bindString(1, areaId)
    query.bindString(2, gDate)
    // false runs the query outside a transaction. Only the prayer_times table triggers a rerun.
    val validator = CoroutinesRoom.createFlow(dao.db, false, arrayOf("prayer_times"), PrayerTimeFetch(dao, query))
    combine(repository.userPrefRepo.userDataFlow, validator, AlternatePhoneInput<Any?, Any?, Any?>(3, null)).collect(EventFlowHandler<Any>(this, 0))
}

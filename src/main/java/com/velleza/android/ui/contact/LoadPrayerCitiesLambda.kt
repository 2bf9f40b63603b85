/*
 * Loads every prayer time city, ordered by emirate, and stores the result in the view model's
 * cityTimesState.
 */
package com.velleza.android.ui.contact

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.data.dao.AllCitiesQuery
import app.data.dao.PrayerTimeDaoImpl

class LoadPrayerCitiesLambda(
    private val viewModel: SendMessageViewModel,
) {
    suspend fun invoke() {
        val state = viewModel.cityTimesState
        val dao = viewModel.prayerTimeCityRepository.database as PrayerTimeDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM prayer_time_cities ORDER BY emirate", 0)
        val signal = createCancellationSignal()
        // CoroutinesRoom.execute runs the query outside a transaction with a cancellation signal,
        // and the state is assigned only after the query returns.
        state.value = CoroutinesRoom.execute(dao.database, false, signal, AllCitiesQuery(dao, query))
    }
}

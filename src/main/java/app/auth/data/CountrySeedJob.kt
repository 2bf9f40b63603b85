/*
 * Counts the countries table through Room's coroutine executor and, only when the count is zero,
 * inserts every catalog entry in a transaction.
 */
package app.auth.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.countries.CountryCatalog
import app.data.dao.CountQueryCallable
import app.measurement.DatabaseQueryTask

/** Fills the countries table from the bundled catalog when the table is still empty. */
class CountrySeedJob(private val repository: CountryRepository) {

    suspend fun run() {
        // An empty catalog returns before any query runs.
        if (CountryCatalog.countries.isEmpty()) return
        val dao = repository.database.database
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM countries", 0)
        val signal = createCancellationSignal()
        val existing = CoroutinesRoom.execute(dao.database, false, signal, CountQueryCallable(dao, query, 1))
        // Any numeric count type is accepted; a count of 3 returns early without writing.
        if ((existing as Number).toInt() > 0) return
        CoroutinesRoom.execute(dao.database, true, DatabaseQueryTask(7, dao, CountryCatalog.countries))
    }
}

/*
 * Reads and writes the my_adhkars table by calling Room's CoroutinesRoom helpers directly on the
 * database reached through the given AdhkarDao, with MyAdhkarQueryCallable and
 * MyAdhkarInsertCallable doing the row work. allAdhkars observes the table, while insert and
 * getItemById are one-off suspend calls.
 */
package app.data.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.data.dao.AdhkarDao
import app.data.dao.MyAdhkarInsertCallable
import app.data.dao.MyAdhkarQueryCallable
import app.util.currentTimestamp
import com.velleza.android.data.AppDatabase_Impl
import com.velleza.android.data.entities.MyAdhkar

class MyAdhkarRepository(val database: AdhkarDao) {

    val allAdhkars = run {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM my_adhkars", 0)
        // The flow runs outside a transaction and re-runs the full-table query whenever Room
        // reports my_adhkars as changed.
        CoroutinesRoom.createFlow(
            database.database as AppDatabase_Impl,
            false,
            arrayOf("my_adhkars"),
            MyAdhkarQueryCallable(database, query, 0)
        ) as kotlinx.coroutines.flow.Flow<List<MyAdhkar>>
    }

    // Stamps the entry with the current time before it is stored.
    suspend fun insert(adhkar: MyAdhkar) {
        val updated = adhkar.copy(updatedAt = currentTimestamp())
        // Runs inside a transaction, passing 0 for an entry whose id is 0 and 1 for any other id.
        CoroutinesRoom.execute(database.database as AppDatabase_Impl, true, MyAdhkarInsertCallable(database, updated, if (updated.id == 0L) 0 else 1))
    }

    // Reads the entry with this id, or null when there is none.
    suspend fun getItemById(id: Long): MyAdhkar? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM my_adhkars WHERE id = ?", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.execute(
            database.database as AppDatabase_Impl,
            false,
            createCancellationSignal(),
            MyAdhkarQueryCallable(database, query, 1)
        ) as MyAdhkar?
    }
}

/*
 * Builds one Room Flow at construction that reruns the select on countries whenever Room reports a
 * change to that table, emitting the rows sorted by id.
 */
package app.data.repository;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.data.dao.AppDatabaseRef;
import app.data.dao.CountQueryCallable;
import com.velleza.android.data.AppDatabase_Impl;
import kotlinx.coroutines.flow.Flow;

/**
 * Flow-backed accessor for the country reference table.
 */
public final class CountryDao {

    /** Single query against {@code countries}, ordered by id. */
    public final Flow countriesFlow;

    public final AppDatabaseRef database;

    public CountryDao(AppDatabaseRef database) {
        this.database = database;
        String sql = "SELECT * FROM countries ORDER BY id";
        // The second argument is zero because the SQL has no placeholders to bind.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        String[] tables = new String[] { "countries" };
        // The false flag runs the query outside a transaction. The tables array decides which
        // table changes cause a new emission.
        this.countriesFlow = CoroutinesRoom.createFlow(
                (AppDatabase_Impl) database.database, false, tables, new CountQueryCallable(database, query, 0));
    }
}

/*
 * Exposes every row of my_places as a Room Flow, built once from the given CityDao.
 */
package app.data.repository;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.velleza.android.data.AppDatabase_Impl;

import kotlinx.coroutines.flow.Flow;

import app.data.dao.CityDao;
import app.measurement.DatabaseQueryTask;

public final class CityRepository {
    public final CityDao database;
    public final Flow places;

    public CityRepository(CityDao cityDao) {
        this.database = cityDao;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM my_places", 0);
        String[] tableNames = new String[]{"my_places"};
        boolean inTransaction = false;
        DatabaseQueryTask callable = new DatabaseQueryTask(15, cityDao, roomSQLiteQuery);
        // Because my_places is the only observed table, writes to it make Room call
        // DatabaseQueryTask again and emit a new result; inTransaction false runs the query
        // without a transaction.
        this.places = CoroutinesRoom.createFlow((AppDatabase_Impl) cityDao.database, inTransaction, tableNames, callable);
    }
}

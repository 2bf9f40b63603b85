/*
 * Reads prayer_time_cities through Room: a Flow of all rows ordered by cityID, built once in the
 * constructor, and a suspend lookup of one city by cityID. Both paths cast the DAO to
 * PrayerTimeDaoImpl to reach its database, so a DAO of another class throws ClassCastException.
 */
package app.data.repository;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import app.data.dao.CityListQueryUnreleased;
import app.data.dao.FirstCityQuery;
import app.data.dao.PrayerTimeDaoImpl;
import app.data.dao.PrayerTimeCityDao;

public final class PrayerTimeCityRepository {
    public final PrayerTimeCityDao database;
    public final Flow cities;

    public PrayerTimeCityRepository(PrayerTimeCityDao pray) {
        this.database = pray;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM prayer_time_cities ORDER BY cityID", 0);
        String[] tableNames = new String[]{"prayer_time_cities"};
        boolean inTransaction = false;
        CityListQueryUnreleased callable = new CityListQueryUnreleased((PrayerTimeDaoImpl) pray, roomSQLiteQuery);
        // Room re-runs CityListQueryUnreleased and emits again whenever prayer_time_cities
        // changes.
        this.cities = CoroutinesRoom.createFlow(((PrayerTimeDaoImpl) pray).database, inTransaction, tableNames, callable);
    }

    public final Object getCityById(final long l, final kotlin.coroutines.Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM prayer_time_cities where cityID = ? ORDER BY cityID", 1);
        // Binds l to the single placeholder; SQLite bind indices start at 1.
        acquire.bindLong(1, l);
        // The cancellation signal lets cancelling the coroutine also cancel the running query.
        return CoroutinesRoom.execute(((PrayerTimeDaoImpl) this.database).database, false, DBUtil.createCancellationSignal(), new FirstCityQuery((PrayerTimeDaoImpl) this.database, acquire), continuation);
    }
}

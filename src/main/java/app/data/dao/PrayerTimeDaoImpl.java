/*
 * Holds the generated database passed in. It also keeps a CityInsertAdapter and a StatementQuery,
 * both built on that same database, as the fields through which this DAO works.
 */
package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

public final class PrayerTimeDaoImpl
implements PrayerTimeCityDao {
    public final AppDatabase_Impl database;
    public final CityInsertAdapter insertAdapter;
    public final StatementQuery statementPool;

    public PrayerTimeDaoImpl(AppDatabase_Impl roomDatabase) {
        this.database = roomDatabase;
        insertAdapter = new CityInsertAdapter(roomDatabase);
        new CityDeleteAdapter(roomDatabase);
        new CityUpdateAdapter(roomDatabase);
        statementPool = new StatementQuery(roomDatabase, 9);
    }
}

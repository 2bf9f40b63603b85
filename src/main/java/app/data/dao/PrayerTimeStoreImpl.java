/*
 * Holds the generated database passed in, along with the prayer_times insert adapter and a
 * StatementQuery built on it. The fetch and scalar Callables read the database through this
 * object.
 */
package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

public final class PrayerTimeStoreImpl
implements PrayerTimeDao {
    public final AppDatabase_Impl database;
    public final PrayerTimeInsertStatement insertAdapter;
    public final StatementQuery statementPool;

    public PrayerTimeStoreImpl(AppDatabase_Impl roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PrayerTimeInsertStatement(roomDatabase);
        new PrayerTimeDeleteStatement(roomDatabase);
        new PrayerTimeUpdateStatement(roomDatabase);
        statementPool = new StatementQuery(roomDatabase, 10);
    }
}

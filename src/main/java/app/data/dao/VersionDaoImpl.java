/*
 * Builds the Room adapters for the data_version table on one database and exposes the insert and
 * update adapters to the version callables.
 */
package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

public final class VersionDaoImpl implements VersionDao {
    public final AppDatabase_Impl database;
    public final PrayerTimeVersionInsertAdapter insertAdapter;
    public final PrayerTimeVersionUpdateAdapter updateAdapter;

    public VersionDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        insertAdapter = new PrayerTimeVersionInsertAdapter(database);
        new PrayerTimeVersionDeleteAdapter(database);
        updateAdapter = new PrayerTimeVersionUpdateAdapter(database);
    }
}

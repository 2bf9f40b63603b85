/*
 * Inserts one PrayerTimeVersion through the version DAO's insert adapter within a transaction and
 * returns the new row id.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

import java.util.concurrent.Callable;

public final class PrayerTimeVersionInsertCallable implements Callable {
    public final VersionDaoImpl dao;
    public final PrayerTime.PrayerTimeVersion version;

    public PrayerTimeVersionInsertCallable(VersionDaoImpl dao, PrayerTime.PrayerTimeVersion version) {
        this.dao = dao;
        this.version = version;
    }

    @Override
    public final Object call() {
        VersionDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        Long id;
        try {
            // The id is returned only after setTransactionSuccessful; a throw here skips that
            // call, and endTransaction rolls the insert back.
            id = dao.insertAdapter.insertAndReturnId(this.version);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }
}

/*
 * Runs the version DAO's update adapter on one PrayerTimeVersion inside a transaction on the DAO's
 * database and returns Kotlin's Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

import java.util.concurrent.Callable;

public final class PrayerTimeVersionDeleteCallable implements Callable {
    public final VersionDaoImpl dao;
    public final PrayerTime.PrayerTimeVersion version;

    public PrayerTimeVersionDeleteCallable(VersionDaoImpl dao, PrayerTime.PrayerTimeVersion version) {
        this.dao = dao;
        this.version = version;
    }

    @Override
    public final Object call() {
        VersionDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // change back; the affected-row count that handle returns is discarded.
            dao.updateAdapter.handle(this.version);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}

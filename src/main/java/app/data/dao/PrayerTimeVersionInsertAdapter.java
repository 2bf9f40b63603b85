/*
 * Gives Room the insert statement and the binding for data_version rows built from
 * PrayerTimeVersion objects, with the six placeholders filled in column order.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

public final class PrayerTimeVersionInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        PrayerTime.PrayerTimeVersion version = (PrayerTime.PrayerTimeVersion) entity;
        statement.bindLong(1, version.getId());
        statement.bindString(2, version.getTable_name());
        statement.bindString(3, version.getVersion());
        statement.bindString(4, version.getUpdatedDate());
        statement.bindLong(5, version.getCreatedAt());
        statement.bindLong(6, version.getUpdatedAt());
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, while an id of 7 stays 7; OR ABORT makes a
        // constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `data_version` (`id`,`table_name`,`version`,`updatedDate`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public PrayerTimeVersionInsertAdapter(RoomDatabase database) {
        super(database);
    }
}

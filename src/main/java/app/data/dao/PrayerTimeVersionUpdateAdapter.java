/*
 * Gives Room an update statement that rewrites every column of the data_version row matching a
 * PrayerTimeVersion's id.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

public final class PrayerTimeVersionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        PrayerTime.PrayerTimeVersion version = (PrayerTime.PrayerTimeVersion) entity;
        statement.bindLong(1, version.getId());
        statement.bindString(2, version.getTable_name());
        statement.bindString(3, version.getVersion());
        statement.bindString(4, version.getUpdatedDate());
        statement.bindLong(5, version.getCreatedAt());
        statement.bindLong(6, version.getUpdatedAt());
        // The id is bound twice: placeholder 1 sets the id column and placeholder 7 selects the
        // row, so an entity with id 4 overwrites row 4 and keeps its id at 4.
        statement.bindLong(7, version.getId());
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `data_version` SET `id` = ?,`table_name` = ?,`version` = ?,`updatedDate` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }

    public PrayerTimeVersionUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}

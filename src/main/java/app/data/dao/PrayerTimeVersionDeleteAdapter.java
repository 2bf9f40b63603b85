/*
 * Gives Room a statement that deletes the data_version row whose id matches a PrayerTimeVersion.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

public final class PrayerTimeVersionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Only the id is bound, so the entity's other fields do not affect which row is removed.
        statement.bindLong(1, ((PrayerTime.PrayerTimeVersion) entity).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `data_version` WHERE `id` = ?";
    }

    public PrayerTimeVersionDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}

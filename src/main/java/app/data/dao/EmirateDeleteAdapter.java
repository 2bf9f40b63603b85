/*
 * Deletes rows of the emirates table for Room, matching each PrayerTime.Emirate by its id alone;
 * Room runs the statement from createQuery and calls bind once per entity.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.velleza.android.data.entities.PrayerTime;

public final class EmirateDeleteAdapter extends EntityDeletionOrUpdateAdapter<PrayerTime.Emirate> {
    public EmirateDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `emirates` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, PrayerTime.Emirate emirate) {
        // Only the id fills the single placeholder, so every other field of the entity has no
        // effect on which row is deleted.
        statement.bindLong(1, emirate.getId());
    }
}

/*
 * Room adapter that deletes one prayer_times row for each entity, matching on its id.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PrayerTimeDeleteStatement
extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement sqLiteStatement, Object object) {
        // Binds the entity's id to the single placeholder. Any object that is not a PrayerTimeData
        // fails the cast with ClassCastException.
        sqLiteStatement.bindLong(1, ((PrayerTime.PrayerTimeData)object).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `prayer_times` WHERE `id` = ?";
    }

    public PrayerTimeDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

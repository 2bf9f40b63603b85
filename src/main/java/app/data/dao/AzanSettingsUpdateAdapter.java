/*
 * Overwrites every column of the azan_settings row whose id equals the entity's id. bind fills the
 * sixteen placeholders: the fifteen SET values in the column order of createQuery, then the WHERE
 * id.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velleza.android.data.entities.PrayerTime;

@SuppressWarnings("unchecked")
public final class AzanSettingsUpdateAdapter extends EntityDeletionOrUpdateAdapter<PrayerTime.AzanSettings> {
  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation fail the statement with an error. If no row has the
    // id, the update changes nothing.
    return "UPDATE OR ABORT `azan_settings` SET `id` = ?,`fajrIqama` = ?,`fajrPrayDuration` = ?,`zuhrIqama` = ?,`zuhrPrayDurarion` = ?,`asrIqama` = ?,`asrPrayDuration` = ?,`magribIqama` = ?,`magribPrayDuration` = ?,`ishaIqama` = ?,`ishaPrayDuration` = ?,`fridayIqama` = ?,`fridayPrayDuration` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
  }

  public AzanSettingsUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, PrayerTime.AzanSettings settings) {
    // The SET id receives the same value as the WHERE id, so a matched row keeps its id and all
    // its other columns are replaced.
    statement.bindLong(1, settings.getId());
    statement.bindLong(2, settings.getFajrIqama());
    statement.bindLong(3, settings.getFajrPrayDuration());
    statement.bindLong(4, settings.getZuhrIqama());
    statement.bindLong(5, settings.getZuhrPrayDurarion());
    statement.bindLong(6, settings.getAsrIqama());
    statement.bindLong(7, settings.getAsrPrayDuration());
    statement.bindLong(8, settings.getMagribIqama());
    statement.bindLong(9, settings.getMagribPrayDuration());
    statement.bindLong(10, settings.getIshaIqama());
    statement.bindLong(11, settings.getIshaPrayDuration());
    statement.bindLong(12, settings.getFridayIqama());
    statement.bindLong(13, settings.getFridayPrayDuration());
    statement.bindLong(14, settings.getCreatedAt());
    statement.bindLong(15, settings.getUpdatedAt());
    // Placeholder 16 is the WHERE id. Because it comes from the same getId as placeholder 1, the
    // update cannot move a row to a different id.
    statement.bindLong(16, settings.getId());
  }
}

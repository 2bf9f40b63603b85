/*
 * Deletes the azan_settings row whose id matches the given entity. createQuery has a single
 * placeholder and bind fills it from getId, so the other fields of the passed settings play no
 * part.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velleza.android.data.entities.PrayerTime;

@SuppressWarnings("unchecked")
public final class AzanSettingsDeleteAdapter extends EntityDeletionOrUpdateAdapter<PrayerTime.AzanSettings> {
  @Override
  public final String createQuery() {
    return "DELETE FROM `azan_settings` WHERE `id` = ?";
  }

  public AzanSettingsDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, PrayerTime.AzanSettings settings) {
    // Placeholder 1 is the WHERE id value. An id with no matching row deletes nothing.
    statement.bindLong(1, settings.getId());
  }
}

/*
 * Deletes a city row by its primary key; only the id is bound, so every other field is ignored and
 * an id with no row deletes nothing.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.velleza.android.data.entities.PrayerTime;

public final class CityDeleteAdapter extends EntityDeletionOrUpdateAdapter<PrayerTime.PrayerTimeCity> {
  public CityDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `prayer_time_cities` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, PrayerTime.PrayerTimeCity city) {
    statement.bindLong(1, city.getId());
  }
}

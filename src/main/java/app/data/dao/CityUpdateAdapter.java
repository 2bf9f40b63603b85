/*
 * Supplies Room with the update statement for prayer_time_cities and binds all fourteen columns of
 * a city followed by its id as the key. Every column is rewritten from the object, so a field
 * holding an outdated value overwrites the stored one; OR ABORT makes a constraint conflict fail
 * the statement.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.velleza.android.data.entities.PrayerTime;

public final class CityUpdateAdapter extends EntityDeletionOrUpdateAdapter<PrayerTime.PrayerTimeCity> {
  public CityUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `prayer_time_cities` SET `id` = ?,`cityID` = ?,`emirate` = ?,`cityName` = ?,`emirateName` = ?,`emirateNameEn` = ?,`cityNameEn` = ?,`latitude` = ?,`longitude` = ?,`imageURL` = ?,`orderIndex` = ?,`enabled` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, PrayerTime.PrayerTimeCity city) {
    statement.bindLong(1, city.getId());
    statement.bindLong(2, city.getCityID());
    statement.bindLong(3, city.getEmirate());
    statement.bindString(4, city.getCityName());
    if (city.getEmirateName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, city.getEmirateName());
    }

    if (city.getEmirateNameEn() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, city.getEmirateNameEn());
    }

    statement.bindString(7, city.getCityNameEn());
    statement.bindDouble(8, city.getLatitude());
    statement.bindDouble(9, city.getLongitude());
    if (city.getImageURL() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, city.getImageURL());
    }

    if (city.getOrderIndex() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, city.getOrderIndex());
    }

    // Written as 1 or 0, the same encoding the queries read back with a non-zero test.
    statement.bindLong(12, (long)(city.getEnabled() ? 1 : 0));
    statement.bindLong(13, city.getCreatedAt());
    statement.bindLong(14, city.getUpdatedAt());
    // The fifteenth placeholder is the WHERE key and reuses the id bound first, so the key is
    // written back unchanged and a city with no matching row updates nothing.
    statement.bindLong(15, city.getId());
  }
}

/*
 * Supplies Room with the insert statement for prayer_time_cities and binds one city's fourteen
 * fields to the placeholders in column order. OR ABORT makes a constraint conflict, such as a
 * duplicate id, fail the statement instead of replacing the row.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.velleza.android.data.entities.PrayerTime;

public final class CityInsertAdapter extends EntityInsertionAdapter<PrayerTime.PrayerTimeCity> {
  public CityInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) sends an id of 0 as NULL, while any other id, e.g. 7, is stored as given.
    return "INSERT OR ABORT INTO `prayer_time_cities` (`id`,`cityID`,`emirate`,`cityName`,`emirateName`,`emirateNameEn`,`cityNameEn`,`latitude`,`longitude`,`imageURL`,`orderIndex`,`enabled`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, PrayerTime.PrayerTimeCity city) {
    statement.bindLong(1, city.getId());
    statement.bindLong(2, city.getCityID());
    statement.bindLong(3, city.getEmirate());
    statement.bindString(4, city.getCityName());
    // Nullable text fields bind NULL explicitly; cityName and cityNameEn are bound directly and
    // are expected to be non-null.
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

    // Stored as 1 for enabled and 0 otherwise, matching the non-zero test used when rows are read
    // back.
    statement.bindLong(12, (long)(city.getEnabled() ? 1 : 0));
    statement.bindLong(13, city.getCreatedAt());
    statement.bindLong(14, city.getUpdatedAt());
  }
}

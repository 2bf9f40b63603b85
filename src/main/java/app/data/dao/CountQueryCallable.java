/*
 * Runs a Room query in one of two ways, chosen by mode. Mode 0 maps every row into a list of
 * Country objects. Any other mode reads column 0 of the first row as an int count, giving 0 for an
 * empty result. The release point differs: mode 0 releases the query only in finalize, so call()
 * can be repeated, while the other mode releases it in call()'s finally, so only its first call()
 * has a live query.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.Country;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CountQueryCallable implements Callable<Object> {
  public final RoomSQLiteQuery query;
  public final AppDatabaseRef dao;
  public final int mode;
  public CountQueryCallable(AppDatabaseRef dao, RoomSQLiteQuery query, int mode) {
    this.mode = mode;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public void finalize() throws Throwable {
    // Only mode 0 releases here, because the other mode already released its query at the end of
    // call().
    switch (this.mode) {
      case 0:
        this.query.release();
        return;
      default:
        super.finalize();

    }
  }

  @Override
  public final Object call() {
    switch (mode) {
      case 0: {

        // The stored database is cast to AppDatabase_Impl before Room runs the query, and the
        // cursor is closed in finally.
        Cursor cursor = DBUtil.query((AppDatabase_Impl)this.dao.database, this.query, false, null);

        ArrayList<Country> countries;
        try {
          int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int countryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
          int countryNameEnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryNameEn");
          int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
          // The list is sized to the cursor's row count up front. An empty result gives an empty
          // list, not null.
          countries = new ArrayList<>(cursor.getCount());

          while (cursor.moveToNext()) {
            // The id is read as an int, although the other readers in this package read their ids
            // as longs.
            int id = cursor.getInt(idColumn);
            String countryName = cursor.getString(countryNameColumn);
            String countryNameEn = cursor.getString(countryNameEnColumn);
            long createdAt = cursor.getLong(createdAtColumn);
            long updatedAt = cursor.getLong(updatedAtColumn);
            countries.add(new Country(id, countryName, countryNameEn, createdAt, updatedAt));
          }
        } finally {
          cursor.close();
        }

        return countries;
      }
      default: {

        Cursor cursor = DBUtil.query((AppDatabase_Impl)this.dao.database, this.query, false, null);

        Integer count;
        try {
          if (cursor.moveToFirst()) {
            // The count is taken from column index 0 whatever the column is named. No rows yields
            // 0 rather than null.
            count = cursor.getInt(0);
          } else {
            count = 0;
          }

          // Although the value is returned inside try, the finally block still closes the cursor
          // and releases the query before control leaves the method.
          return count;
        } finally {
          cursor.close();
          this.query.release();
        }
      }
    }
  }
}

/*
 * Reads at most one azan settings row through Room. The constructor takes the DAO, for its
 * database, and a prepared query. call() runs that query and maps the first row's fifteen long
 * columns into a PrayerTime.AzanSettings, or returns null when there are no rows. call() never
 * releases the query, so the query stays usable across calls until finalize releases it.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.entities.PrayerTime;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AzanSettingsCallable implements Callable<PrayerTime.AzanSettings> {
  public final RoomSQLiteQuery query;
  public final AzanSettingsDaoImpl dao;
  public AzanSettingsCallable(AzanSettingsDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // The query is released here rather than in call(), so that every call() made while this
    // object is reachable still has a bound query to run.
    this.query.release();
  }

  @Override
  public final PrayerTime.AzanSettings call() {
    // The false and null arguments ask Room for no copied cursor and no cancellation signal.
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    PrayerTime.AzanSettings settings;
    try {
      // Every column index is looked up by name before any row is read. A missing column throws at
      // this point, and the finally block still closes the cursor.
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int fajrIqamaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fajrIqama");
      int fajrPrayDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fajrPrayDuration");
      int zuhrIqamaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "zuhrIqama");
      int zuhrPrayDurarionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "zuhrPrayDurarion");
      int asrIqamaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asrIqama");
      int asrPrayDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asrPrayDuration");
      int magribIqamaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "magribIqama");
      int magribPrayDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "magribPrayDuration");
      int ishaIqamaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ishaIqama");
      int ishaPrayDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ishaPrayDuration");
      int fridayIqamaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fridayIqama");
      int fridayPrayDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fridayPrayDuration");
      int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
      int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
      // Only the first row is mapped and any further rows are ignored. An empty result gives null
      // instead of an exception.
      if (cursor.moveToFirst()) {
        long id = cursor.getLong(idColumn);
        long fajrIqama = cursor.getLong(fajrIqamaColumn);
        long fajrPrayDuration = cursor.getLong(fajrPrayDurationColumn);
        long zuhrIqama = cursor.getLong(zuhrIqamaColumn);
        long zuhrPrayDurarion = cursor.getLong(zuhrPrayDurarionColumn);
        long asrIqama = cursor.getLong(asrIqamaColumn);
        long asrPrayDuration = cursor.getLong(asrPrayDurationColumn);
        long magribIqama = cursor.getLong(magribIqamaColumn);
        long magribPrayDuration = cursor.getLong(magribPrayDurationColumn);
        long ishaIqama = cursor.getLong(ishaIqamaColumn);
        long ishaPrayDuration = cursor.getLong(ishaPrayDurationColumn);
        long fridayIqama = cursor.getLong(fridayIqamaColumn);
        long fridayPrayDuration = cursor.getLong(fridayPrayDurationColumn);
        long createdAt = cursor.getLong(createdAtColumn);
        long updatedAt = cursor.getLong(updatedAtColumn);
        // The argument order must match the AzanSettings constructor exactly, because every value
        // is a long and a swapped pair would still compile.
        settings = new PrayerTime.AzanSettings(id, fajrIqama, fajrPrayDuration, zuhrIqama, zuhrPrayDurarion, asrIqama, asrPrayDuration, magribIqama, magribPrayDuration, ishaIqama, ishaPrayDuration, fridayIqama, fridayPrayDuration, createdAt, updatedAt);
      } else {
        settings = null;
      }
    } finally {
      // The cursor is closed in finally, so a failed column lookup or read does not leave it open.
      cursor.close();
    }
    return settings;
  }
}

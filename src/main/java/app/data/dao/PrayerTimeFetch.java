/*
 * Reads at most one prayer-time row into a PrayerTimeData and returns it, or returns null when the
 * query yields no row. call() runs the query held in this object against the database of the
 * owning PrayerTimeStoreImpl. It resolves each of the 28 columns by name and builds the entity
 * from the first row. The cursor is closed on every path, but call() does not release the query.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.entities.PrayerTime;

import java.util.concurrent.Callable;

public final class PrayerTimeFetch
implements Callable {
    /**
     * Owning DAO; only its database field is read, once on each call.
     */
    public final PrayerTimeStoreImpl store;
    /**
     * call() binds nothing itself, so any arguments this query needs must already be bound before
     * call() runs.
     */
    public final RoomSQLiteQuery statement;

    public PrayerTimeFetch(PrayerTimeStoreImpl prayerTimeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.store = prayerTimeDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Returns a PrayerTimeData or null, typed as Object because the Callable is raw, so a caller
     * must cast the result.
     */
    @Override
    public final Object call() {
        // Runs the query synchronously on whatever thread invokes call(); the null argument passes
        // no cancellation signal.
        Cursor cursor = DBUtil.query(this.store.database, this.statement, false, null);
        try {
            // Columns are looked up by name, so their order in the query does not matter. A result
            // lacking any of these names throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
            int gDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gDate");
            int dayofWeekIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dayofWeek");
            int hijryDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hijryDay");
            int hijryMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hijryMonth");
            int hijryYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hijryYear");
            int emsakIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emsak");
            int fajrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fajr");
            int shurooqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shurooq");
            int zuhrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zuhr");
            int asrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asr");
            int maghribIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maghrib");
            int ishaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isha");
            int commentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            int areaNameArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "areaNameAr");
            int areaNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "areaNameEn");
            int emirateNameArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emirateNameAr");
            int emirateNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emirateNameEn");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageURL");
            int areaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "areaID");
            int emirateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emirateID");
            int hijryMonthNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hijryMonthNameEn");
            int hijryMonthNameArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hijryMonthNameAr");
            int gMonthNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gMonthNameEn");
            int gMonthNameArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gMonthNameAr");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Stays null when the result is empty, which is how a missing row reaches the caller.
            PrayerTime.PrayerTimeData prayerTimeData = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Arguments follow the PrayerTimeData constructor order, not the column order.
                // imageURL is the only column checked for SQL NULL before it is read.
                prayerTimeData = new PrayerTime.PrayerTimeData(cursor.getLong(idIndex), cursor.getLong(pidIndex), cursor.getString(gDateIndex), cursor.getString(dayofWeekIndex), cursor.getLong(hijryDayIndex), cursor.getLong(hijryMonthIndex), cursor.getLong(hijryYearIndex), cursor.getString(emsakIndex), cursor.getString(fajrIndex), cursor.getString(shurooqIndex), cursor.getString(zuhrIndex), cursor.getString(asrIndex), cursor.getString(maghribIndex), cursor.getString(ishaIndex), cursor.getString(commentsIndex), cursor.getString(areaNameArIndex), cursor.getString(areaNameEnIndex), cursor.getString(emirateNameArIndex), cursor.getString(emirateNameEnIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex), cursor.getLong(areaIdIndex), cursor.getLong(emirateIdIndex), cursor.getString(hijryMonthNameEnIndex), cursor.getString(hijryMonthNameArIndex), cursor.getString(gMonthNameEnIndex), cursor.getString(gMonthNameArIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
            }
            return prayerTimeData;
        }
        finally {
            // Closing in finally frees the cursor even when a column lookup or a read throws.
            cursor.close();
        }
    }

    // the query is kept for repeated calls and released only when this object is collected
    @Override
    public final void finalize() {
        // Hands the query back to Room; after this it must not be run again.
        this.statement.release();
    }
}

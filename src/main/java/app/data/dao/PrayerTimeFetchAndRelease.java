/*
 * Runs a prepared query, turns its first row into a PrayerTimeData, and returns that entity, or
 * null when no row comes back. The database comes from the owning PrayerTimeStoreImpl, and the
 * query arrives already built and is not rebound here. Columns are resolved by name, values are
 * read into locals, and the entity is built from those locals. Both the cursor and the query are
 * given back in finally, so each instance serves a single call.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.PrayerTime;

import java.util.concurrent.Callable;

public final class PrayerTimeFetchAndRelease
implements Callable {
    /**
     * Owning DAO, read only for its database.
     */
    public final PrayerTimeStoreImpl store;
    /**
     * This object owns the query from construction. call() releases it, so it must not be shared
     * with another caller.
     */
    public final RoomSQLiteQuery statement;

    public PrayerTimeFetchAndRelease(PrayerTimeStoreImpl prayerTimeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.store = prayerTimeDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * The result is typed Object through the raw Callable, and callers cast it to PrayerTimeData.
     * A second call would run a query that has already been released, so each instance is called
     * once.
     */
    @Override
    public final Object call() {
        AppDatabase_Impl roomDatabase = this.store.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // Runs synchronously on the invoking thread; null passes no cancellation signal.
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Declared without a value; each branch of the if below assigns it exactly once.
            PrayerTime.PrayerTimeData prayerTimeData;
            // Each lookup throws IllegalArgumentException if the result lacks that column. The
            // query must therefore select all 28 names, though in any order.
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
            // Only the first row counts; any later rows are skipped.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long pid = cursor.getLong(pidIndex);
                String gDate = cursor.getString(gDateIndex);
                String dayofWeek = cursor.getString(dayofWeekIndex);
                long hijryDay = cursor.getLong(hijryDayIndex);
                long hijryMonth = cursor.getLong(hijryMonthIndex);
                long hijryYear = cursor.getLong(hijryYearIndex);
                String emsak = cursor.getString(emsakIndex);
                String fajr = cursor.getString(fajrIndex);
                String shurooq = cursor.getString(shurooqIndex);
                String zuhr = cursor.getString(zuhrIndex);
                String asr = cursor.getString(asrIndex);
                String maghrib = cursor.getString(maghribIndex);
                String isha = cursor.getString(ishaIndex);
                String comments = cursor.getString(commentsIndex);
                String areaNameAr = cursor.getString(areaNameArIndex);
                String areaNameEn = cursor.getString(areaNameEnIndex);
                String emirateNameAr = cursor.getString(emirateNameArIndex);
                String emirateNameEn = cursor.getString(emirateNameEnIndex);
                // imageURL is the one column tested for SQL NULL first. When it is NULL, a Java
                // null is passed on without calling getString.
                boolean imageUrlNull = cursor.isNull(imageUrlIndex);
                String imageUrl = imageUrlNull ? null : cursor.getString(imageUrlIndex);
                long areaId = cursor.getLong(areaIdIndex);
                long emirateId = cursor.getLong(emirateIdIndex);
                String hijryMonthNameEn = cursor.getString(hijryMonthNameEnIndex);
                String hijryMonthNameAr = cursor.getString(hijryMonthNameArIndex);
                String gMonthNameEn = cursor.getString(gMonthNameEnIndex);
                String gMonthNameAr = cursor.getString(gMonthNameArIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                // Argument order must match the PrayerTimeData constructor. Swapping two String
                // values such as fajr and asr would still compile but would put each time in the
                // wrong field.
                PrayerTime.PrayerTimeData created = new PrayerTime.PrayerTimeData(id, pid, gDate, dayofWeek, hijryDay, hijryMonth, hijryYear, emsak, fajr, shurooq, zuhr, asr, maghrib, isha, comments, areaNameAr, areaNameEn, emirateNameAr, emirateNameEn, imageUrl, areaId, emirateId, hijryMonthNameEn, hijryMonthNameAr, gMonthNameEn, gMonthNameAr, createdAt, updatedAt);
                prayerTimeData = created;
            } else {
                // No row: the caller receives null rather than an exception.
                prayerTimeData = null;
            }
            return prayerTimeData;
        }
        finally {
            // The cursor is closed before the query is released, on both the success path and the
            // exception path.
            cursor.close();
            // Returns the query to Room, which ends this object's useful life.
            roomSQLiteQuery.release();
        }
    }
}

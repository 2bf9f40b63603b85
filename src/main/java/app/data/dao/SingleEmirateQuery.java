/*
 * Runs a prepared Room query and maps only its first row to a PrayerTime.Emirate, or returns null
 * when the query yields no rows. Unlike the list query, it releases the query in its own finally
 * block, so the query is given back after a single call.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.entities.PrayerTime;

import java.util.concurrent.Callable;

public final class SingleEmirateQuery implements Callable<PrayerTime.Emirate> {
    public final EmirateDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SingleEmirateQuery(EmirateDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public PrayerTime.Emirate call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "emirateId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "emirateName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "emirateNameEn");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "emirate");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "ksaEmbassyID");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "orderPos");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Stays null unless moveToFirst finds a row, and any rows after the first are ignored.
            PrayerTime.Emirate emirate = null;
            if (cursor.moveToFirst()) {
                emirate = new PrayerTime.Emirate(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8), cursor.getLong(columnIndexOrThrow9));
            }
            return emirate;
        } finally {
            // The cursor is closed before the query is released, and both steps run whether the
            // mapping succeeded or threw.
            cursor.close();
            query.release();
        }
    }
}

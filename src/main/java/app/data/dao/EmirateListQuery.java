/*
 * Runs a prepared Room query on the DAO's database and maps every result row to a
 * PrayerTime.Emirate, returning them as a list. As a Callable it can be handed to an executor. The
 * query object is held for the life of this instance and released only in finalize, so call itself
 * leaves the query usable for later runs.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.entities.PrayerTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EmirateListQuery implements Callable<List<PrayerTime.Emirate>> {
    public final EmirateDaoImpl dao;
    public final RoomSQLiteQuery query;

    public EmirateListQuery(EmirateDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public List<PrayerTime.Emirate> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Column positions are looked up by name once before the loop, and a missing column
            // throws here instead of reading a wrong index.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "emirateId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "emirateName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "emirateNameEn");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "emirate");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "ksaEmbassyID");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "orderPos");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is presized to the row count, and an empty result yields an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new PrayerTime.Emirate(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8), cursor.getLong(columnIndexOrThrow9)));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a getter throws.
            cursor.close();
        }
    }
}

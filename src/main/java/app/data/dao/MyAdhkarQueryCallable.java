/*
 * Reads MyAdhkar rows through a Room query, with queryType choosing the shape of the result. Type
 * 0 maps every row into a list and keeps the query, which finalize releases later. Any other type
 * maps at most the first row, returns it or null, and releases the query in call, so such a
 * callable is single-use. Both paths close the cursor in finally, even when a column lookup
 * throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.MyAdhkar;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MyAdhkarQueryCallable implements Callable {
    /**
     * 0 returns a list; any other value returns one MyAdhkar or null.
     */
    public final int queryType;

    public final AdhkarDao owner;

    public final RoomSQLiteQuery query;

    public MyAdhkarQueryCallable(AdhkarDao adhkarDao, RoomSQLiteQuery roomSQLiteQuery, int queryType) {
        this.queryType = queryType;
        this.owner = adhkarDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
                AdhkarDao adhkarDao = this.owner;
                // The query is not released here, so the same callable can run again until
                // finalize.
                Cursor query = DBUtil.query((AppDatabase_Impl) adhkarDao.database, this.query, false, null);
                ArrayList arrayList;
                try {
                    // Each column index is resolved by name once, before the loop; a missing
                    // column throws IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isNotificationEnabled");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "notificationHour");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "notificationMinute");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    // The list is presized to the row count; an empty result gives an empty list.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndexOrThrow);
                        String title = query.getString(columnIndexOrThrow2);
                        String description = query.getString(columnIndexOrThrow3);
                        // Stored as an integer: 0 is false and any other value is true.
                        boolean notificationEnabled = query.getInt(columnIndexOrThrow4) != 0;
                        // Hour and minute check isNull first because getInt reads a NULL column as
                        // 0; a NULL hour stays null instead of becoming 0.
                        Integer notificationHour = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        Integer notificationMinute = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                        long createdAt = query.getLong(columnIndexOrThrow7);
                        long updatedAt = query.getLong(columnIndexOrThrow8);
                        arrayList.add(new MyAdhkar(id, title, description, notificationEnabled, notificationHour, notificationMinute, createdAt, updatedAt));
                    }
                } finally {
                    query.close();
                }
                return arrayList;
            default:
                AdhkarDao adhkarDao2 = this.owner;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                // minute and obj start as null, so with no row the method returns null.
                Integer minute = null;
                Object obj = null;
                Cursor cursor = DBUtil.query((AppDatabase_Impl) adhkarDao2.database, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationEnabled");
                    int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationHour");
                    int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationMinute");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Only the first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.getString(titleIndex);
                        String description = cursor.getString(descriptionIndex);
                        boolean notificationEnabled = cursor.getInt(enabledIndex) != 0;
                        Integer hour = cursor.isNull(hourIndex) ? null : Integer.valueOf(cursor.getInt(hourIndex));
                        // The minute value assigned to obj here is replaced by the MyAdhkar built
                        // below before anything is returned.
                        if (!cursor.isNull(minuteIndex)) {
                            minute = Integer.valueOf(cursor.getInt(minuteIndex));
                            obj = minute;
                        }
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        obj = new MyAdhkar(id, title, description, notificationEnabled, hour, minute, createdAt, updatedAt);
                    }
                } finally {
                    cursor.close();
                    // Releasing returns the query to Room's pool, so this callable must not be
                    // called again.
                    roomSQLiteQuery.release();
                }
                return obj;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only type 0 still holds its query at this point.
        if (queryType == 0) {
            query.release();
        } else {
            super.finalize();
        }
    }
}

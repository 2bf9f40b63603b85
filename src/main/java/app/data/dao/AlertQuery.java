/*
 * Reads alerts from the DAO's database, returning either every row the stored query yields as a
 * list of Alert objects or only the first row as one Alert. Both branches run the query through
 * DBUtil.query, resolve the ten column indexes by name, build each Alert in constructor order, and
 * close the cursor in a finally block. The single-row branch also releases the query when it is
 * done. The list branch keeps the query until finalize, so the same callable can run repeatedly.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.Alert;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The caller supplies the DAO, a query whose columns match the names looked up below, and a mode
 * that fixes both the result shape and when the query is released.
 */
public final class AlertQuery implements Callable {
    // 0: all alerts, otherwise: first alert
    public final int mode;
    public final AlertDao holder;
    /**
     * Shared across calls in list mode, so it must stay unreleased while the callable may still
     * run.
     */
    public final RoomSQLiteQuery query;

    public AlertQuery(AlertDao holder, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                {
                    // The cursor is read directly, without a copy or a cancellation signal.
                    Cursor cursor = DBUtil.query((AppDatabase_Impl) holder.database, this.query, false, null);
                    ArrayList list;
                    try {
                        // Any missing column makes getColumnIndexOrThrow throw before a row is
                        // read, and the finally block still closes the cursor.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                        int notificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
                        int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                        int triggerAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "triggerAt");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        // Presized from the row count; zero rows give an empty list rather than
                        // null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String channelId = cursor.getString(channelIdIndex);
                            // notificationId is read as an int, while id and the timestamps are
                            // read as longs, in the order the Alert constructor takes them.
                            int notificationId = cursor.getInt(notificationIdIndex);
                            String identifier = cursor.getString(identifierIndex);
                            String title = cursor.getString(titleIndex);
                            String content = cursor.getString(contentIndex);
                            long triggerAt = cursor.getLong(triggerAtIndex);
                            String status = cursor.getString(statusIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            list.add(new Alert(id, channelId, notificationId, identifier, title, content, triggerAt,
                                    status, createdAt, updatedAt));
                        }
                    } finally {
                        cursor.close();
                    }
                    // The list is returned only after the finally block has closed the cursor.
                    return list;
                }
            default:
                {
                    AppDatabase_Impl database = (AppDatabase_Impl) holder.database;
                    RoomSQLiteQuery query = this.query;
                    // Remains null if the query yields no rows.
                    Alert alert = null;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                        int notificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
                        int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                        int triggerAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "triggerAt");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        // Only the first row becomes an Alert; any extra rows are skipped.
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(idIndex);
                            String channelId = cursor.getString(channelIdIndex);
                            int notificationId = cursor.getInt(notificationIdIndex);
                            String identifier = cursor.getString(identifierIndex);
                            String title = cursor.getString(titleIndex);
                            String content = cursor.getString(contentIndex);
                            long triggerAt = cursor.getLong(triggerAtIndex);
                            String status = cursor.getString(statusIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            alert = new Alert(id, channelId, notificationId, identifier, title, content, triggerAt,
                                    status, createdAt, updatedAt);
                        }
                    } finally {
                        cursor.close();
                        // Releasing returns the query to Room's pool, so a callable in this mode
                        // should be run only once.
                        query.release();
                    }
                    // A null result means no matching alert was found.
                    return alert;
                }
        }
    }

    // The list query is observed, so its query is released only when this callable is collected
    @Override
    public void finalize() throws Throwable {
        // The list mode releases its query here because call never does; the single-row mode has
        // released its query already and only defers to the superclass.
        switch (mode) {
            case 0:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

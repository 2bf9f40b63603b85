/*
 * Reads alert channel rows from the DAO's database and, by mode, returns them as a list of
 * AlertChannel objects, as a single AlertChannel, or as one Integer. Each branch runs the stored
 * RoomSQLiteQuery through DBUtil.query, looks up every column index by name before reading, and
 * closes the cursor in a finally block. The single-row and integer branches release the query as
 * soon as they finish. The list branch leaves release to finalize, so the list form can be called
 * again on the same query.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.AlertChannel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds the DAO whose database is queried and the query built by the caller; the mode picks both
 * the shape of the result and when the query is released.
 */
public final class AlertChannelQuery implements Callable {
    // 0: all channels, 1: first channel, otherwise: first integer column
    public final int mode;
    public final AlertChannelDao dao;
    public final RoomSQLiteQuery query;

    public AlertChannelQuery(AlertChannelDao dao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                {
                    // Passing false and null runs the query without copying the cursor and without
                    // a cancellation signal.
                    Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, this.query, false, null);
                    ArrayList list;
                    try {
                        // getColumnIndexOrThrow fails fast if the result set lacks a column, so a
                        // query that selects fewer columns than these cannot be used with this
                        // branch.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
                        int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
                        int vibrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibration");
                        int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                        int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        // Sizing the list from getCount avoids growth during the loop; an empty
                        // result returns an empty list, not null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String channel = cursor.getString(channelIndex);
                            String groupId = cursor.getString(groupIdIndex);
                            String name = cursor.getString(nameIndex);
                            String description = cursor.getString(descriptionIndex);
                            String sound = cursor.getString(soundIndex);
                            // vibration is stored as an integer: 0 reads as false and any other
                            // value, such as 1 or 2, reads as true.
                            boolean vibration = cursor.getInt(vibrationIndex) != 0;
                            int version = cursor.getInt(versionIndex);
                            String channelId = cursor.getString(channelIdIndex);
                            String status = cursor.getString(statusIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            list.add(new AlertChannel(id, channel, groupId, name, description, sound, vibration, version,
                                    channelId, status, createdAt, updatedAt));
                        }
                    } finally {
                        // Closing in finally frees the cursor even when a column lookup throws;
                        // the query itself is kept for later calls.
                        cursor.close();
                    }
                    return list;
                }
            case 1:
                {
                    AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                    RoomSQLiteQuery query = this.query;
                    // Stays null when the cursor has no rows, and that null is what callers
                    // receive for a missing channel.
                    AlertChannel channel = null;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
                        int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
                        int vibrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibration");
                        int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                        int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        // Only the first row is read; any further rows the query returns are
                        // ignored.
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(idIndex);
                            String channelName = cursor.getString(channelIndex);
                            String groupId = cursor.getString(groupIdIndex);
                            String name = cursor.getString(nameIndex);
                            String description = cursor.getString(descriptionIndex);
                            String sound = cursor.getString(soundIndex);
                            boolean vibration = cursor.getInt(vibrationIndex) != 0;
                            int version = cursor.getInt(versionIndex);
                            String channelId = cursor.getString(channelIdIndex);
                            String status = cursor.getString(statusIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            channel = new AlertChannel(id, channelName, groupId, name, description, sound, vibration,
                                    version, channelId, status, createdAt, updatedAt);
                        }
                    } finally {
                        cursor.close();
                        // Releasing here returns the query to Room's pool, so a callable in this
                        // mode must not be run a second time.
                        query.release();
                    }
                    return channel;
                }
            default:
                {
                    AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                    RoomSQLiteQuery query = this.query;
                    // Left null so the conditional below has a typed null Integer as its fallback.
                    Integer integer = null;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        // Returns column 0 of the first row as an Integer; with no rows or a NULL
                        // value it returns null, so a stored 0 comes back as 0 while an empty
                        // result comes back as null.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : integer;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
        }
    }

    // The list query is observed, so its query is released only when this callable is collected
    @Override
    public void finalize() throws Throwable {
        // Only the list mode defers release to here; the other modes have already released their
        // query in call, so they only chain to the superclass.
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

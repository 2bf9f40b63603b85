/*
 * Runs a prepared single-column query and returns its first value, as an Integer or a String
 * depending on the kind given at construction. The database comes from the owning
 * PrayerTimeStoreImpl. Every branch closes the cursor and releases the query in finally, so each
 * instance serves one call.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.velleza.android.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class PrayerTimeScalarQuery
implements Callable {
    /**
     * Selects how column 0 is read; fixed at construction.
     */
    public final int kind;
    public final PrayerTimeStoreImpl store;
    public final RoomSQLiteQuery statement;

    public PrayerTimeScalarQuery(PrayerTimeStoreImpl prayerTimeDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.store = prayerTimeDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // kinds 0 and 1 read an integer, every other kind reads a nullable string
        switch (this.kind) {
            // Kinds other than 0, 1 and 2 land here and read exactly as kind 2 does.
            default: {
                AppDatabase_Impl roomDatabase = this.store.database;
                RoomSQLiteQuery roomSQLiteQuery = this.statement;
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    // Null when the result has no row or column 0 is SQL NULL; otherwise the text
                    // of column 0.
                    String value = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                    return value;
                }
                finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            case 2: {
                AppDatabase_Impl roomDatabase = this.store.database;
                RoomSQLiteQuery roomSQLiteQuery = this.statement;
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    String value = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                    return value;
                }
                finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            // An empty result gives 0, so a caller cannot tell "no row" apart from a stored 0.
            case 1: {
                AppDatabase_Impl roomDatabase = this.store.database;
                RoomSQLiteQuery roomSQLiteQuery = this.statement;
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    Integer integer;
                    if (cursor.moveToFirst()) {
                        integer = cursor.getInt(0);
                    } else {
                        integer = 0;
                    }
                    return integer;
                }
                finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            // Kind 0 has no body of its own. It drops out of the switch into the integer read
            // below, which behaves exactly as kind 1.
            case 0: 
        }
        AppDatabase_Impl roomDatabase = this.store.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            Integer count;
            if (cursor.moveToFirst()) {
                int value = cursor.getInt(0);
                count = value;
            } else {
                count = 0;
            }
            return count;
        }
        finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}

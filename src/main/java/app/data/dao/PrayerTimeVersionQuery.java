/*
 * Runs a caller-built query against the version DAO's database and maps the first row, if any, to
 * a PrayerTimeVersion, returning null when there is none. Column indexes are resolved by name
 * before reading, and both the cursor and the query are freed in a finally block once the read
 * ends.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.PrayerTime;

import java.util.concurrent.Callable;

public final class PrayerTimeVersionQuery implements Callable {
    public final VersionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public PrayerTimeVersionQuery(VersionDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        AppDatabase_Impl database = dao.database;
        RoomSQLiteQuery query = this.query;
        PrayerTime.PrayerTimeVersion version = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // If the result lacks any of these six columns, getColumnIndexOrThrow throws, and the
            // finally block still closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int tableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "table_name");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int updatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Rows after the first are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String tableName = cursor.getString(tableNameIndex);
                String versionName = cursor.getString(versionIndex);
                String updatedDate = cursor.getString(updatedDateIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                version = new PrayerTime.PrayerTimeVersion(id, tableName, versionName, updatedDate, createdAt, updatedAt);
            }
        } finally {
            cursor.close();
            // The query goes back to Room's pool here, so each instance supports only one call.
            query.release();
        }
        return version;
    }
}

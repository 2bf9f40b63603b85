/*
 * Runs one Room query for favorite services on demand, with queryType choosing how the cursor is
 * read. Types 0 and 1 return the first column of the first row as an Integer and then release the
 * query, so such a callable works only once. All other types map every row to a FavoriteService
 * list and leave the query for finalize to release.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.FavoriteService;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FavoriteServiceCallable implements Callable {
    /**
     * Types 0 and 1 give a single number and types 2 and above give a list; finalize releases the
     * query only for types 2 and 3.
     */
    public final int queryType;
    public final FavoriteServiceDao owner;

    public final RoomSQLiteQuery query;

    public FavoriteServiceCallable(FavoriteServiceDao componentHolder, RoomSQLiteQuery roomSQLiteQuery, int queryType) {
        this.queryType = queryType;
        this.owner = componentHolder;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (queryType) {
            case 0: {
                FavoriteServiceDao componentHolder = (FavoriteServiceDao) owner;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) componentHolder.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                // maybeCopy false keeps the cursor as Room returns it, and null means no
                // cancellation signal.
                Cursor query = DBUtil.query(appDatabase_Impl, roomSQLiteQuery, false, null);
                try {
                    // An empty result gives 0 instead of null; a row whose first column holds 7
                    // gives 7.
                    return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
                } finally {
                    // The cursor is closed first, then the query is released back to Room's pool;
                    // after that this callable must not be run again.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
            // Reads the same way as type 0.
            case 1: {
                FavoriteServiceDao componentHolder = (FavoriteServiceDao) owner;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) componentHolder.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor query = DBUtil.query(appDatabase_Impl, roomSQLiteQuery, false, null);
                try {
                    return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
            case 2: {
                FavoriteServiceDao holder = (FavoriteServiceDao) owner;
                AppDatabase_Impl database = (AppDatabase_Impl) holder.database;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                ArrayList services;
                try {
                    // Column indexes are looked up by name once; a missing column throws instead
                    // of reading the wrong one.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // The list is presized from the row count; no rows give an empty list, never
                    // null.
                    services = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameIndex);
                        // The flag is stored as an integer: 0 reads as false, and 1 or any other
                        // non-zero value reads as true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        services.add(new FavoriteService(name, isFavorite, createdAt, updatedAt));
                    }
                } finally {
                    // Only the cursor is closed, so the query stays usable for later calls until
                    // finalize.
                    cursor.close();
                }
                return services;
            }
            // Covers type 3 and any higher value with the same mapping.
            default: {
                FavoriteServiceDao holder = (FavoriteServiceDao) owner;
                AppDatabase_Impl database = (AppDatabase_Impl) holder.database;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                ArrayList services;
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    services = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameIndex);
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        services.add(new FavoriteService(name, isFavorite, createdAt, updatedAt));
                    }
                } finally {
                    cursor.close();
                }
                return services;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Types 2 and 3 still own an unreleased query here; types 0 and 1 released theirs at the
        // end of call.
        switch (queryType) {
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

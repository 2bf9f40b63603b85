/*
 * Runs one database or measurement query as a Callable and picks the operation from kind; target
 * is the object queried and argument its input. The constructor takes kind, target, argument,
 * while the fields are assigned in a different order. Cases 0 to 2 read through a QueryRunner or
 * MeasurementCore. Write cases wrap a single adapter call in a Room transaction. Count cases
 * return the first column of the first row, and list cases map cursor rows to entities. Statements
 * of the count kinds are released inside call; those of kinds 12, 15 and 21 are released in
 * finalize.
 */
package app.measurement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.WorkSpecDao_Impl;

import app.data.dao.AlertChannelDao;
import app.data.dao.AppDatabaseRef;
import app.data.dao.AzanSettingsDaoImpl;
import app.data.dao.CounterDaoImpl;
import app.data.dao.EmirateDaoImpl;
import app.data.dao.FavoriteServiceDao;
import app.data.dao.LogDao;
import app.data.dao.AdhkarDao;
import app.data.dao.CityDao;
import app.data.dao.PrayerTimeDaoImpl;
import app.data.dao.PrayerTimeStoreImpl;
import app.data.dao.GenericInsertDao;
import app.data.dao.UpsertDao;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.AlertChannel;
import com.velleza.android.data.entities.Counter;
import com.velleza.android.data.entities.FavoriteService;
import com.velleza.android.data.entities.Log;
import com.velleza.android.data.entities.MyAdhkar;
import com.velleza.android.data.entities.MyPlace;
import com.google.android.gms.common.internal.Preconditions;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DatabaseQueryTask implements Callable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public DatabaseQueryTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.argument = obj2;
        this.target = obj;
    }

    // the list queries keep their statement until this task is collected
    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        // Kind 21 lands in the default branch of call, which also leaves its statement open, so it
        // is grouped here with the two list kinds; the count kinds 5, 8 and 18 release theirs
        // inside call.
        switch (this.kind) {
            case 12:
            case 15:
            case 21:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                QueryRunner queryRunner = (QueryRunner) this.target;
                queryRunner.core.verifyInitialized();
                // The core is checked first, then whatever it loads for the app's id is wrapped in
                // an AppResult.
                return new AppResult(queryRunner.core.loadForApp(((AppInfo) this.argument).appId));
            }
            case 1: {
                QueryRunner queryRunner = (QueryRunner) this.target;
                queryRunner.core.verifyInitialized();
                LocalStore store = queryRunner.core.store;
                MeasurementCore.checkStore(store);
                // Here the argument is a plain String key passed straight to the store's
                // findByKey.
                return store.findByKey((String) this.argument);
            }
            case 2: {
                AppInfo appInfo = (AppInfo) this.argument;
                // checkNotNull makes a missing app id throw NullPointerException before any
                // consent is read.
                String appId = Preconditions.checkNotNull(appInfo.appId);
                MeasurementCore core = (MeasurementCore) this.target;
                ConsentState consentState = core.getConsent(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                String appInstanceId;
                // The instance id is returned only when analytics storage is granted twice: by the
                // stored consent for the app and by the ConsentState built from the app's own
                // consentFlags. If either denies it, null is returned and the denial is logged.
                if (consentState.isGranted(consentType) && ConsentState.of(100, appInfo.consentFlags).isGranted(consentType)) {
                    appInstanceId = core.loadAppRecord(appInfo).getAppInstanceId();
                } else {
                    core.logger().debug.log("Analytics storage consent denied. Returning null app instance id");
                    appInstanceId = null;
                }
                return appInstanceId;
            }
            case 3: {
                AlertChannelDao dao = (AlertChannelDao) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                // The transaction makes the batch insert all-or-nothing: if insert throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls the
                // whole list back.
                database.beginTransaction();
                try {
                    ((GenericInsertDao) dao.insertAdapter).insert((List) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Write cases have no value to return, so they return Kotlin's Unit.
                return Unit.INSTANCE;
            }
            case 4: {
                AlertChannelDao dao = (AlertChannelDao) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    ((UpsertDao) dao.updateAdapter).handle((AlertChannel) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AppDatabase_Impl database = ((AzanSettingsDaoImpl) this.target).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                // The false argument asks DBUtil not to copy the cursor, and the null means no
                // cancellation signal is passed.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // An empty result gives 0 rather than null; a first-row value of 7 returns
                    // Integer 7, and no row returns 0.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    // The cursor is closed before the statement is released, and both happen even
                    // when reading throws.
                    cursor.close();
                    query.release();
                }
            }
            case 6: {
                CounterDaoImpl dao = (CounterDaoImpl) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    ((UpsertDao) dao.upsertAdapter).handleMultiple((Counter[]) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // An AppDatabaseRef serves as the DAO here, supplying its database and
                // insertAdapter fields like the others.
                AppDatabaseRef dao = (AppDatabaseRef) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    ((GenericInsertDao) dao.insertAdapter).insert((List) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AppDatabase_Impl database = ((EmirateDaoImpl) this.target).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 9: {
                EmirateDaoImpl dao = (EmirateDaoImpl) this.target;
                // EmirateDaoImpl exposes its database with the needed type, so no cast is applied
                // before starting the transaction.
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert((List) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                FavoriteServiceDao dao = (FavoriteServiceDao) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    ((GenericInsertDao) dao.insertAdapter).insert((List) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                FavoriteServiceDao dao = (FavoriteServiceDao) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    ((UpsertDao) dao.updateAdapter).handle((FavoriteService) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) ((LogDao) this.target).database,
                        (RoomSQLiteQuery) this.argument, false, null);
                ArrayList list;
                try {
                    // Column indexes are looked up once by name before the loop; a renamed or
                    // missing column throws here instead of reading the wrong index.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Presized to the row count; an empty result returns an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(columnIndexOrThrow);
                        // Strings come straight from getString, so a null title or content is
                        // passed into Log as null.
                        String title = cursor.getString(columnIndexOrThrow1);
                        String content = cursor.getString(columnIndexOrThrow2);
                        long createdAt = cursor.getLong(columnIndexOrThrow3);
                        long updatedAt = cursor.getLong(columnIndexOrThrow4);
                        list.add(new Log(id, title, content, createdAt, updatedAt));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 13: {
                LogDao dao = (LogDao) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.beginTransaction();
                Long l;
                try {
                    // The new row id from the adapter is kept and returned only after
                    // endTransaction has run.
                    l = ((GenericInsertDao) dao.insertAdapter).insertAndReturnId((Log) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return l;
            }
            case 14: {
                AdhkarDao dao = (AdhkarDao) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    ((UpsertDao) dao.upsertAdapter).handleMultiple((MyAdhkar[]) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) ((CityDao) this.target).database,
                        (RoomSQLiteQuery) this.argument, false, null);
                ArrayList list;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "alt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(columnIndexOrThrow);
                        String name = cursor.getString(columnIndexOrThrow1);
                        // Coordinates are read as strings, not numbers, and passed unchanged into
                        // MyPlace.
                        String lat = cursor.getString(columnIndexOrThrow2);
                        String lon = cursor.getString(columnIndexOrThrow3);
                        String alt = cursor.getString(columnIndexOrThrow4);
                        long createdAt = cursor.getLong(columnIndexOrThrow5);
                        long updatedAt = cursor.getLong(columnIndexOrThrow6);
                        list.add(new MyPlace(id, name, lat, lon, alt, createdAt, updatedAt));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 16: {
                CityDao dao = (CityDao) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.beginTransaction();
                Long l;
                try {
                    l = ((GenericInsertDao) dao.insertAdapter).insertAndReturnId((MyPlace) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // If the insert throws, the exception propagates after endTransaction and no id is
                // returned.
                return l;
            }
            case 17: {
                CityDao dao = (CityDao) this.target;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    ((UpsertDao) dao.updateAdapter).handleMultiple((MyPlace[]) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                AppDatabase_Impl database = ((PrayerTimeDaoImpl) this.target).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 19: {
                PrayerTimeDaoImpl dao = (PrayerTimeDaoImpl) this.target;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // The insert adapter is reached directly on the DAO without a cast, still
                    // inside one transaction.
                    dao.insertAdapter.insert((List) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                PrayerTimeStoreImpl dao = (PrayerTimeStoreImpl) this.target;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert((List) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                // the work-spec DAO keeps its database private
                RoomDatabase database;
                try {
                    // The database is read from the DAO's __db field by reflection; a missing
                    // field or refused access surfaces as IllegalStateException wrapping the
                    // cause.
                    java.lang.reflect.Field db = WorkSpecDao_Impl.class.getDeclaredField("__db");
                    db.setAccessible(true);
                    database = (RoomDatabase) db.get(this.target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                boolean exists = false;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Any non-zero first column gives true, while zero or an empty result gives
                    // false; for example 3 gives true and 0 gives false.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0 ? true : exists) : Boolean.FALSE;
                } finally {
                    // Only the cursor is closed here; for kind 21 the statement is released in
                    // finalize.
                    cursor.close();
                }
            }
        }
    }
}

/*
 * Defines, checks and tears down the SQLite schema for a Room database at schema version 2, acting
 * as the delegate that Room's open helper calls at points in a connection's lifecycle.
 * createAllTables builds thirteen tables, one unique index and a row in room_master_table.
 * dropAllTables removes the same thirteen tables and then tells destructive-migration callbacks.
 * onValidateSchema rebuilds the expected shape of each table and compares it with what SQLite
 * reports. The create, open and destructive-migration hooks pass the connection to callbacks taken
 * from the AppDatabase_Impl held in the only field. The CREATE statements and the validation
 * column maps describe one schema twice, so a change to one must be mirrored in the other.
 */
package app.db.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.velleza.android.data.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Room's open helper calls the overridden hooks: createAllTables and onCreate for a new database,
 * onValidateSchema to check an existing one, the migrate hooks around migrations, and onOpen once
 * the connection is ready.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database object whose callback lists are read in the create, open and
     * destructive-migration hooks, and which receives the open connection in onOpen.
     */
    public final AppDatabase_Impl database;

    public RoomSchemaDelegate(AppDatabase_Impl database) {
        // Passes the schema version to RoomOpenHelper.Delegate, so the open helper compares it
        // with the version stored in the file to decide whether a migration is needed.
        super(2);
        this.database = database;
    }

    @Override
    public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // Every statement uses IF NOT EXISTS, so running this method against a file that already
        // holds some of these tables skips those tables instead of failing. Every table except
        // favorite_services has an AUTOINCREMENT integer id as its primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `counters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Only emirateName, emirateNameEn, imageURL and orderIndex lack NOT NULL here.
        // onValidateSchema marks exactly these four as nullable, and the two lists have to stay in
        // step.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `prayer_time_cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityID` INTEGER NOT NULL, `emirate` INTEGER NOT NULL, `cityName` TEXT NOT NULL, `emirateName` TEXT, `emirateNameEn` TEXT, `cityNameEn` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `imageURL` TEXT, `orderIndex` TEXT, `enabled` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `emirates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emirateId` INTEGER NOT NULL, `emirateName` TEXT NOT NULL, `emirateNameEn` TEXT NOT NULL, `emirate` TEXT NOT NULL, `ksaEmbassyID` INTEGER NOT NULL, `orderPos` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Column names are used exactly as written, zuhrPrayDurarion included. The validation map
        // for azan_settings uses the same spelling, so renaming the column in only one place makes
        // validation fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `azan_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fajrIqama` INTEGER NOT NULL, `fajrPrayDuration` INTEGER NOT NULL, `zuhrIqama` INTEGER NOT NULL, `zuhrPrayDurarion` INTEGER NOT NULL, `asrIqama` INTEGER NOT NULL, `asrPrayDuration` INTEGER NOT NULL, `magribIqama` INTEGER NOT NULL, `magribPrayDuration` INTEGER NOT NULL, `ishaIqama` INTEGER NOT NULL, `ishaPrayDuration` INTEGER NOT NULL, `fridayIqama` INTEGER NOT NULL, `fridayPrayDuration` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Twenty-eight columns, which matches the capacity of the validation map built for
        // prayer_times. imageURL is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `prayer_times` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` INTEGER NOT NULL, `gDate` TEXT NOT NULL, `dayofWeek` TEXT NOT NULL, `hijryDay` INTEGER NOT NULL, `hijryMonth` INTEGER NOT NULL, `hijryYear` INTEGER NOT NULL, `emsak` TEXT NOT NULL, `fajr` TEXT NOT NULL, `shurooq` TEXT NOT NULL, `zuhr` TEXT NOT NULL, `asr` TEXT NOT NULL, `maghrib` TEXT NOT NULL, `isha` TEXT NOT NULL, `comments` TEXT NOT NULL, `areaNameAr` TEXT NOT NULL, `areaNameEn` TEXT NOT NULL, `emirateNameAr` TEXT NOT NULL, `emirateNameEn` TEXT NOT NULL, `imageURL` TEXT, `areaID` INTEGER NOT NULL, `emirateID` INTEGER NOT NULL, `hijryMonthNameEn` TEXT NOT NULL, `hijryMonthNameAr` TEXT NOT NULL, `gMonthNameEn` TEXT NOT NULL, `gMonthNameAr` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `my_places` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // notificationHour and notificationMinute are the only nullable columns, so a row can
        // exist with no stored notification time.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `my_adhkars` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `isNotificationEnabled` INTEGER NOT NULL, `notificationHour` INTEGER, `notificationMinute` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Unlike the other tables, the primary key is the TEXT column name and has no
        // AUTOINCREMENT. Each name appears at most once, so writing an existing name collides with
        // the row already there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_services` (`name` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `data_version` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `table_name` TEXT NOT NULL, `version` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `alert_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel` TEXT NOT NULL, `group_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `sound` TEXT NOT NULL, `vibration` INTEGER NOT NULL, `version` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // A unique index over channel_id, status and version together. Two rows may share any one
        // or two of these values, but not all three. onValidateSchema expects this exact index on
        // alert_channels.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_alert_channels_channel_id_status_version` ON `alert_channels` (`channel_id`, `status`, `version`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `alerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT NOT NULL, `notificationId` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `triggerAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryName` TEXT NOT NULL, `countryNameEn` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Room's own bookkeeping table. It is created here next to the app tables but is left out
        // of dropAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so calling this method again
        // overwrites the stored identity string instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8312e88334f11acebda918d3b36b1cd7')");
    }

    @Override
    public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // The tables are dropped in the same order they are created. SQLite removes a table's
        // indexes along with it, so the alert_channels unique index needs no separate DROP.
        connection.execSQL("DROP TABLE IF EXISTS `counters`");
        connection.execSQL("DROP TABLE IF EXISTS `prayer_time_cities`");
        connection.execSQL("DROP TABLE IF EXISTS `emirates`");
        connection.execSQL("DROP TABLE IF EXISTS `azan_settings`");
        connection.execSQL("DROP TABLE IF EXISTS `prayer_times`");
        connection.execSQL("DROP TABLE IF EXISTS `logs`");
        connection.execSQL("DROP TABLE IF EXISTS `my_places`");
        connection.execSQL("DROP TABLE IF EXISTS `my_adhkars`");
        connection.execSQL("DROP TABLE IF EXISTS `favorite_services`");
        connection.execSQL("DROP TABLE IF EXISTS `data_version`");
        connection.execSQL("DROP TABLE IF EXISTS `alert_channels`");
        connection.execSQL("DROP TABLE IF EXISTS `alerts`");
        // room_master_table is not dropped, so its row stays until the next createAllTables
        // replaces it.
        connection.execSQL("DROP TABLE IF EXISTS `countries`");
        // Callbacks are told only after all thirteen DROP statements have run, so each
        // onDestructiveMigration sees a connection that no longer holds the app tables.
        List list = AppDatabase_Impl.getCallbacks(this.database);
        // The list may be null, for example when no callbacks were registered. The null check
        // skips notification instead of throwing.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(connection);
            }
        }
    }

    @Override
    public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // Runs after the tables exist. Each callback's onCreate gets the same connection in list
        // order, and a null list means there are no callbacks to run.
        List list = AppDatabase_Impl.getCallbacksList(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(connection);
            }
        }
    }

    @Override
    public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // A local alias for the field, so the three calls below act on the same database object.
        AppDatabase_Impl appDatabase_Impl = this.database;
        // The connection is handed to the database object before the invalidation tracker starts
        // and before any onOpen callback runs, so both see a database already bound to this
        // connection.
        AppDatabase_Impl.setDatabase(appDatabase_Impl, connection);
        // Starts change tracking on this connection before user callbacks run. Any writes those
        // callbacks make therefore happen after the tracker has been set up.
        appDatabase_Impl.internalInitInvalidationTracker(connection);
        // A separate accessor from the ones in onCreate and dropAllTables. Its result is
        // null-checked and iterated the same way, with each callback's onOpen given the
        // connection.
        List list = AppDatabase_Impl.getCallbacksSnapshot(appDatabase_Impl);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(connection);
            }
        }
    }

    @Override
    public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        
    }

    @Override
    public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // Removes any FTS sync triggers from the connection before migration steps run, so
        // migrations do not fire triggers that refer to tables they change.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // Each block below follows one pattern: build a map of expected columns, build a TableInfo
        // from it, read the real table with TableInfo.read, and return a failure at the first
        // table that differs. Tables after a mismatch are never checked. The map capacity equals
        // the column count, here 5 for counters.
        HashMap hashMap = new HashMap(5);
        // Column arguments in Room's order: name, declared type, not-null flag, position in the
        // primary key (1 for the only key column, 0 for all others), default value (none), and
        // where the definition came from.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        // Java evaluates the arguments left to right, and the helper call puts updatedAt into the
        // same map object before the constructor runs. The expected table therefore holds five
        // columns: four from the puts above and updatedAt. The returned empty set is the
        // foreign-key set, and new HashSet(0) is an empty index set.
        TableInfo tableInfo = new TableInfo("counters", hashMap, putColumnAndForeignKeys(hashMap, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        // Reads the table as SQLite reports it on this connection. The equality check below
        // compares the table name, columns, foreign keys and indexes of the two TableInfo objects.
        TableInfo tableInfo2 = TableInfo.read(connection, "counters");
        if (!tableInfo.equals(tableInfo2)) {
            // The message strings together the table and its entity class, the expected TableInfo,
            // the "Found:" label and the table read from disk. Returning false here makes the open
            // helper treat the file as not matching this schema.
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("counters(com.velleza.android.data.entities.Counter).\n Expected:\n", tableInfo, "\n Found:\n", tableInfo2));
        }
        // Fourteen columns: thirteen puts plus updatedAt added by the helper.
        HashMap hashMap2 = new HashMap(14);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("cityID", new TableInfo.Column("cityID", "INTEGER", true, 0, null, 1));
        hashMap2.put("emirate", new TableInfo.Column("emirate", "INTEGER", true, 0, null, 1));
        hashMap2.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, 1));
        // emirateName here is nullable (false), while the column with the same name in emirates
        // below is NOT NULL. The flag applies to each table on its own.
        hashMap2.put("emirateName", new TableInfo.Column("emirateName", "TEXT", false, 0, null, 1));
        hashMap2.put("emirateNameEn", new TableInfo.Column("emirateNameEn", "TEXT", false, 0, null, 1));
        hashMap2.put("cityNameEn", new TableInfo.Column("cityNameEn", "TEXT", true, 0, null, 1));
        hashMap2.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        hashMap2.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        hashMap2.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, 1));
        hashMap2.put("orderIndex", new TableInfo.Column("orderIndex", "TEXT", false, 0, null, 1));
        hashMap2.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        hashMap2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("prayer_time_cities", hashMap2, putColumnAndForeignKeys(hashMap2, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo4 = TableInfo.read(connection, "prayer_time_cities");
        if (!tableInfo3.equals(tableInfo4)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("prayer_time_cities(com.velleza.android.data.entities.PrayerTime.PrayerTimeCity).\n Expected:\n", tableInfo3, "\n Found:\n", tableInfo4));
        }
        // Nine columns for emirates, all NOT NULL. The emirate column is TEXT here but INTEGER in
        // prayer_time_cities.
        HashMap hashMap3 = new HashMap(9);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("emirateId", new TableInfo.Column("emirateId", "INTEGER", true, 0, null, 1));
        hashMap3.put("emirateName", new TableInfo.Column("emirateName", "TEXT", true, 0, null, 1));
        hashMap3.put("emirateNameEn", new TableInfo.Column("emirateNameEn", "TEXT", true, 0, null, 1));
        hashMap3.put("emirate", new TableInfo.Column("emirate", "TEXT", true, 0, null, 1));
        hashMap3.put("ksaEmbassyID", new TableInfo.Column("ksaEmbassyID", "INTEGER", true, 0, null, 1));
        hashMap3.put("orderPos", new TableInfo.Column("orderPos", "INTEGER", true, 0, null, 1));
        hashMap3.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo5 = new TableInfo("emirates", hashMap3, putColumnAndForeignKeys(hashMap3, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo6 = TableInfo.read(connection, "emirates");
        if (!tableInfo5.equals(tableInfo6)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("emirates(com.velleza.android.data.entities.PrayerTime.Emirate).\n Expected:\n", tableInfo5, "\n Found:\n", tableInfo6));
        }
        // Fifteen columns: id, six pairs of iqama and duration values, createdAt and updatedAt
        // from the helper.
        HashMap hashMap4 = new HashMap(15);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("fajrIqama", new TableInfo.Column("fajrIqama", "INTEGER", true, 0, null, 1));
        hashMap4.put("fajrPrayDuration", new TableInfo.Column("fajrPrayDuration", "INTEGER", true, 0, null, 1));
        hashMap4.put("zuhrIqama", new TableInfo.Column("zuhrIqama", "INTEGER", true, 0, null, 1));
        hashMap4.put("zuhrPrayDurarion", new TableInfo.Column("zuhrPrayDurarion", "INTEGER", true, 0, null, 1));
        hashMap4.put("asrIqama", new TableInfo.Column("asrIqama", "INTEGER", true, 0, null, 1));
        hashMap4.put("asrPrayDuration", new TableInfo.Column("asrPrayDuration", "INTEGER", true, 0, null, 1));
        hashMap4.put("magribIqama", new TableInfo.Column("magribIqama", "INTEGER", true, 0, null, 1));
        hashMap4.put("magribPrayDuration", new TableInfo.Column("magribPrayDuration", "INTEGER", true, 0, null, 1));
        hashMap4.put("ishaIqama", new TableInfo.Column("ishaIqama", "INTEGER", true, 0, null, 1));
        hashMap4.put("ishaPrayDuration", new TableInfo.Column("ishaPrayDuration", "INTEGER", true, 0, null, 1));
        hashMap4.put("fridayIqama", new TableInfo.Column("fridayIqama", "INTEGER", true, 0, null, 1));
        hashMap4.put("fridayPrayDuration", new TableInfo.Column("fridayPrayDuration", "INTEGER", true, 0, null, 1));
        hashMap4.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo7 = new TableInfo("azan_settings", hashMap4, putColumnAndForeignKeys(hashMap4, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo8 = TableInfo.read(connection, "azan_settings");
        if (!tableInfo7.equals(tableInfo8)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("azan_settings(com.velleza.android.data.entities.PrayerTime.AzanSettings).\n Expected:\n", tableInfo7, "\n Found:\n", tableInfo8));
        }
        // Twenty-eight columns, matching the CREATE TABLE for prayer_times. Dates and prayer times
        // are stored as TEXT, while the hijri day, month and year are INTEGER.
        HashMap hashMap5 = new HashMap(28);
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
        hashMap5.put("gDate", new TableInfo.Column("gDate", "TEXT", true, 0, null, 1));
        hashMap5.put("dayofWeek", new TableInfo.Column("dayofWeek", "TEXT", true, 0, null, 1));
        hashMap5.put("hijryDay", new TableInfo.Column("hijryDay", "INTEGER", true, 0, null, 1));
        hashMap5.put("hijryMonth", new TableInfo.Column("hijryMonth", "INTEGER", true, 0, null, 1));
        hashMap5.put("hijryYear", new TableInfo.Column("hijryYear", "INTEGER", true, 0, null, 1));
        hashMap5.put("emsak", new TableInfo.Column("emsak", "TEXT", true, 0, null, 1));
        hashMap5.put("fajr", new TableInfo.Column("fajr", "TEXT", true, 0, null, 1));
        hashMap5.put("shurooq", new TableInfo.Column("shurooq", "TEXT", true, 0, null, 1));
        hashMap5.put("zuhr", new TableInfo.Column("zuhr", "TEXT", true, 0, null, 1));
        hashMap5.put("asr", new TableInfo.Column("asr", "TEXT", true, 0, null, 1));
        hashMap5.put("maghrib", new TableInfo.Column("maghrib", "TEXT", true, 0, null, 1));
        hashMap5.put("isha", new TableInfo.Column("isha", "TEXT", true, 0, null, 1));
        hashMap5.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, 1));
        hashMap5.put("areaNameAr", new TableInfo.Column("areaNameAr", "TEXT", true, 0, null, 1));
        hashMap5.put("areaNameEn", new TableInfo.Column("areaNameEn", "TEXT", true, 0, null, 1));
        hashMap5.put("emirateNameAr", new TableInfo.Column("emirateNameAr", "TEXT", true, 0, null, 1));
        hashMap5.put("emirateNameEn", new TableInfo.Column("emirateNameEn", "TEXT", true, 0, null, 1));
        // The only nullable column of prayer_times, matching the missing NOT NULL on imageURL in
        // its CREATE TABLE.
        hashMap5.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, 1));
        hashMap5.put("areaID", new TableInfo.Column("areaID", "INTEGER", true, 0, null, 1));
        hashMap5.put("emirateID", new TableInfo.Column("emirateID", "INTEGER", true, 0, null, 1));
        hashMap5.put("hijryMonthNameEn", new TableInfo.Column("hijryMonthNameEn", "TEXT", true, 0, null, 1));
        hashMap5.put("hijryMonthNameAr", new TableInfo.Column("hijryMonthNameAr", "TEXT", true, 0, null, 1));
        hashMap5.put("gMonthNameEn", new TableInfo.Column("gMonthNameEn", "TEXT", true, 0, null, 1));
        hashMap5.put("gMonthNameAr", new TableInfo.Column("gMonthNameAr", "TEXT", true, 0, null, 1));
        hashMap5.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo9 = new TableInfo("prayer_times", hashMap5, putColumnAndForeignKeys(hashMap5, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo10 = TableInfo.read(connection, "prayer_times");
        if (!tableInfo9.equals(tableInfo10)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("prayer_times(com.velleza.android.data.entities.PrayerTime.PrayerTimeData).\n Expected:\n", tableInfo9, "\n Found:\n", tableInfo10));
        }
        HashMap hashMap6 = new HashMap(5);
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap6.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap6.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        hashMap6.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo11 = new TableInfo("logs", hashMap6, putColumnAndForeignKeys(hashMap6, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo12 = TableInfo.read(connection, "logs");
        if (!tableInfo11.equals(tableInfo12)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("logs(com.velleza.android.data.entities.Log).\n Expected:\n", tableInfo11, "\n Found:\n", tableInfo12));
        }
        HashMap hashMap7 = new HashMap(7);
        hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap7.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, 1));
        hashMap7.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, null, 1));
        hashMap7.put("alt", new TableInfo.Column("alt", "TEXT", true, 0, null, 1));
        hashMap7.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo13 = new TableInfo("my_places", hashMap7, putColumnAndForeignKeys(hashMap7, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo14 = TableInfo.read(connection, "my_places");
        if (!tableInfo13.equals(tableInfo14)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("my_places(com.velleza.android.data.entities.MyPlace).\n Expected:\n", tableInfo13, "\n Found:\n", tableInfo14));
        }
        // Eight columns for my_adhkars. The two notification columns below are the only ones
        // allowed to be null.
        HashMap hashMap8 = new HashMap(8);
        hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap8.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap8.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashMap8.put("isNotificationEnabled", new TableInfo.Column("isNotificationEnabled", "INTEGER", true, 0, null, 1));
        // A not-null flag of false must match the CREATE TABLE, where these columns have no NOT
        // NULL. A mismatch in this flag alone makes the table comparison fail.
        hashMap8.put("notificationHour", new TableInfo.Column("notificationHour", "INTEGER", false, 0, null, 1));
        hashMap8.put("notificationMinute", new TableInfo.Column("notificationMinute", "INTEGER", false, 0, null, 1));
        hashMap8.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo15 = new TableInfo("my_adhkars", hashMap8, putColumnAndForeignKeys(hashMap8, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo16 = TableInfo.read(connection, "my_adhkars");
        if (!tableInfo15.equals(tableInfo16)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("my_adhkars(com.velleza.android.data.entities.MyAdhkar).\n Expected:\n", tableInfo15, "\n Found:\n", tableInfo16));
        }
        // Four columns and no id. The primary key is name, so name carries key position 1.
        HashMap hashMap9 = new HashMap(4);
        // The only column in this method where a TEXT column holds primary-key position 1,
        // matching PRIMARY KEY(`name`) in the CREATE statement.
        hashMap9.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        hashMap9.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        hashMap9.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo17 = new TableInfo("favorite_services", hashMap9, putColumnAndForeignKeys(hashMap9, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo18 = TableInfo.read(connection, "favorite_services");
        if (!tableInfo17.equals(tableInfo18)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("favorite_services(com.velleza.android.data.entities.FavoriteService).\n Expected:\n", tableInfo17, "\n Found:\n", tableInfo18));
        }
        // Six columns for data_version. version and updatedDate are TEXT, while createdAt and
        // updatedAt are INTEGER like in every other table.
        HashMap hashMap10 = new HashMap(6);
        hashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap10.put("table_name", new TableInfo.Column("table_name", "TEXT", true, 0, null, 1));
        hashMap10.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        hashMap10.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, 1));
        hashMap10.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo19 = new TableInfo("data_version", hashMap10, putColumnAndForeignKeys(hashMap10, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo20 = TableInfo.read(connection, "data_version");
        if (!tableInfo19.equals(tableInfo20)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("data_version(com.velleza.android.data.entities.PrayerTime.PrayerTimeVersion).\n Expected:\n", tableInfo19, "\n Found:\n", tableInfo20));
        }
        // Twelve columns for alert_channels, the one table whose expected shape also includes an
        // index.
        HashMap hashMap11 = new HashMap(12);
        hashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap11.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, 1));
        hashMap11.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, 1));
        hashMap11.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap11.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashMap11.put("sound", new TableInfo.Column("sound", "TEXT", true, 0, null, 1));
        hashMap11.put("vibration", new TableInfo.Column("vibration", "INTEGER", true, 0, null, 1));
        hashMap11.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        hashMap11.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 0, null, 1));
        hashMap11.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        hashMap11.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        // The foreign-key set is kept in a variable here because, unlike the other tables, the
        // index set passed to TableInfo is not empty.
        HashSet s12 = putColumnAndForeignKeys(hashMap11, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0);
        // Capacity 1 for the single unique index declared in createAllTables.
        HashSet hashSet = new HashSet(1);
        // Name, unique flag, column list and per-column sort orders must all match the CREATE
        // UNIQUE INDEX statement. The three ASC entries are the default order for the three index
        // columns.
        hashSet.add(new TableInfo.Index("index_alert_channels_channel_id_status_version", true, Arrays.asList("channel_id", "status", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo tableInfo21 = new TableInfo("alert_channels", hashMap11, s12, hashSet);
        TableInfo tableInfo22 = TableInfo.read(connection, "alert_channels");
        if (!tableInfo21.equals(tableInfo22)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("alert_channels(com.velleza.android.data.entities.AlertChannel).\n Expected:\n", tableInfo21, "\n Found:\n", tableInfo22));
        }
        // Ten columns for alerts. It has no index, although channelId is a TEXT column like
        // channel_id in alert_channels.
        HashMap hashMap12 = new HashMap(10);
        hashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap12.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
        hashMap12.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
        hashMap12.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        hashMap12.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap12.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        hashMap12.put("triggerAt", new TableInfo.Column("triggerAt", "INTEGER", true, 0, null, 1));
        hashMap12.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        hashMap12.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo23 = new TableInfo("alerts", hashMap12, putColumnAndForeignKeys(hashMap12, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo24 = TableInfo.read(connection, "alerts");
        if (!tableInfo23.equals(tableInfo24)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("alerts(com.velleza.android.data.entities.Alert).\n Expected:\n", tableInfo23, "\n Found:\n", tableInfo24));
        }
        // The last table checked. Five columns, all NOT NULL.
        HashMap hashMap13 = new HashMap(5);
        hashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap13.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, 1));
        hashMap13.put("countryNameEn", new TableInfo.Column("countryNameEn", "TEXT", true, 0, null, 1));
        hashMap13.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo25 = new TableInfo("countries", hashMap13, putColumnAndForeignKeys(hashMap13, "updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfo26 = TableInfo.read(connection, "countries");
        if (!tableInfo25.equals(tableInfo26)) {
            return new RoomOpenHelper.ValidationResult(false, describeMismatch("countries(com.velleza.android.data.entities.Country).\n Expected:\n", tableInfo25, "\n Found:\n", tableInfo26));
        }
        // Reached only when all thirteen tables matched. A null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /** Puts the table's last column and returns its (empty) foreign-key set of the given capacity. */
    private static HashSet putColumnAndForeignKeys(HashMap map, String name, TableInfo.Column column, int foreignKeys) {
        // Puts the column into the caller's map. Because the caller passes the same map to
        // TableInfo, the column becomes part of the expected table. A later put with the same name
        // would replace it.
        map.put(name, column);
        // The int sets only the initial capacity, so the returned set is always empty, whatever
        // value is passed.
        return new HashSet(foreignKeys);
    }

    /** The validation message: the table, the expected TableInfo and the one SQLite reports. */
    private static String describeMismatch(String table, TableInfo expected, String found, TableInfo actual) {
        // Plain concatenation calls toString on both TableInfo objects, so the message shows their
        // full column, key and index details one after the other.
        return table + expected + found + actual;
    }
}

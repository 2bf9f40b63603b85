/*
 * Clears one table for the DAO it was given: call chooses the database and the shared DELETE
 * statement by kind, acquires a statement, runs it inside a transaction and then releases it. Both
 * fields are fixed at construction, so one task always clears the same table, and it may be called
 * more than once.
 */
package app.data.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.EmirateDaoImpl;
import app.data.dao.FavoriteServiceDao;
import app.data.dao.PrayerTimeDaoImpl;
import app.data.dao.PrayerTimeStoreImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties one table in its own transaction, through the DELETE statement its DAO holds. kind picks
 * the DAO: 2 emirates (EmirateDaoImpl), 3 favorite_services (FavoriteServiceDao),
 * 4 prayer_time_cities (PrayerTimeDaoImpl), 5 prayer_times (PrayerTimeStoreImpl).
 */
public final class DaoClearTask implements Callable<Unit> {
    public final Object dao;
    public final int kind;

    public DaoClearTask(Object dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Unit call() {
        RoomDatabase database;
        SharedSQLiteStatement statement;
        // Each case casts dao to the class its kind names, so a dao of another class throws
        // ClassCastException here, before any statement is acquired.
        switch (kind) {
            case 2:
                database = ((EmirateDaoImpl) dao).database;
                statement = ((EmirateDaoImpl) dao).queryAdapter;
                break;
            case 3:
                database = ((FavoriteServiceDao) dao).database;
                statement = ((FavoriteServiceDao) dao).deleteAllQuery;
                break;
            case 4:
                database = ((PrayerTimeDaoImpl) dao).database;
                statement = ((PrayerTimeDaoImpl) dao).statementPool;
                break;
            case 5:
                database = ((PrayerTimeStoreImpl) dao).database;
                statement = ((PrayerTimeStoreImpl) dao).statementPool;
                break;
            default:
                // Kinds outside 2 to 5, such as 0, fail here too, with nothing yet acquired that
                // would need releasing.
                throw new IllegalArgumentException("no clear statement of kind " + kind);
        }
        SupportSQLiteStatement acquired = statement.acquire();
        try {
            database.beginTransaction();
            try {
                acquired.executeUpdateDelete();
                // Marks the delete for commit; if executeUpdateDelete throws, this line is skipped
                // and endTransaction rolls the delete back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Returned even when the delete fails, so the shared statement can be acquired again.
            statement.release(acquired);
        }
        return Unit.INSTANCE;
    }
}

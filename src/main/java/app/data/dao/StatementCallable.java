/*
 * Runs one of two deferred actions chosen by mode on a target typed as Object: a parameterized
 * delete on an AlertDao's shared statement, or a single analytics event through Crashlytics'
 * AnalyticsEventLogger. The timestamp field feeds both, either as the bound parameter or as an
 * event extra.
 */
package app.data.dao;

import android.os.Bundle;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.velleza.android.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class StatementCallable implements Callable {
    // 0: delete old alerts, otherwise: log a fatal app exception event
    public final int mode;
    /**
     * Must be an AlertDao for mode 0 and an AnalyticsEventLogger for any other mode, or the cast
     * in call fails.
     */
    public final Object target;
    public final long timestamp;

    public StatementCallable(Object target, int mode, long timestamp) {
        this.mode = mode;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                {
                    AlertDao holder = (AlertDao) this.target;
                    RoomDatabase database = (AppDatabase_Impl) holder.database;
                    SharedSQLiteStatement statement = (StatementQuery) holder.deleteOldQuery;
                    androidx.sqlite.db.SupportSQLiteStatement acquired = statement.acquire();
                    // The timestamp is bound before the transaction starts; the outer finally
                    // hands the statement back through release even if the update throws.
                    acquired.bindLong(1, timestamp);
                    try {
                        database.beginTransaction();
                        try {
                            acquired.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statement.release(acquired);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("fatal", 1);
                    bundle.putLong("timestamp", timestamp);
                    ((com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger) this.target).logEvent("_ae", bundle);
                    // null is returned here, unlike the Unit that mode 0 returns.
                    return null;
                }
        }
    }
}

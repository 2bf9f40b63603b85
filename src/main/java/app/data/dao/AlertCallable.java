/*
 * Wraps one Alert write so a caller can run it later as a Callable, choosing by mode between the
 * AlertDao insertion adapter and its deletion-or-update adapter. Each branch brackets the adapter
 * call with beginTransaction and endTransaction on the DAO's database, and marks success only
 * after the call returns.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.Alert;

import java.util.concurrent.Callable;

/**
 * Writes one Alert in its own transaction. Mode 0 returns the new row id, and other modes return
 * kotlin.Unit.INSTANCE.
 */
public final class AlertCallable implements Callable {
    // 0: insert the alert, otherwise: update or delete it through the adapter
    public final int mode;
    public final AlertDao holder;
    public final Alert alert;

    public AlertCallable(AlertDao holder, Alert alert, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.alert = alert;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                {
                    AlertDao holder = this.holder;
                    RoomDatabase database = (AppDatabase_Impl) holder.database;
                    database.beginTransaction();
                    Long id;
                    try {
                        // insertAndReturnId gives the new row id; if it throws,
                        // setTransactionSuccessful is skipped and endTransaction in the finally
                        // block rolls the write back.
                        id = ((GenericInsertDao) holder.insertionAdapter).insertAndReturnId(alert);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return id;
                }
            default:
                {
                    AlertDao holder = this.holder;
                    RoomDatabase database = (AppDatabase_Impl) holder.database;
                    database.beginTransaction();
                    try {
                        ((UpsertDao) holder.deletionOrUpdateAdapter).handle(alert);
                        // Reached only when handle returns normally, so endTransaction then
                        // commits the change.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

/*
 * Performs one MyAdhkar write on its owner's database inside a Room transaction, and commits only
 * if the write returns normally.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.MyAdhkar;

import java.util.concurrent.Callable;

/**
 * Type 0 inserts and returns the new row id. Any other type runs the delete-or-update adapter and
 * returns kotlin.Unit.INSTANCE.
 */
public final class MyAdhkarInsertCallable implements Callable {
    /**
     * 0 selects the insert; every other value selects the update path.
     */
    public final int queryType;

    public final AdhkarDao owner;

    public final MyAdhkar adhkar;

    public MyAdhkarInsertCallable(AdhkarDao adhkarDao, MyAdhkar myAdhkar, int queryType) {
        this.queryType = queryType;
        this.owner = adhkarDao;
        this.adhkar = myAdhkar;
    }

    @Override
    public final Object call() {
        switch (queryType) {
            case 0: {
                AdhkarDao adhkarDao = this.owner;
                RoomDatabase database = (AppDatabase_Impl) adhkarDao.database;
                // setTransactionSuccessful comes after the write and endTransaction sits in
                // finally, so an exception from the insert skips the commit flag and the
                // transaction rolls back.
                database.beginTransaction();
                Long insertedId;
                try {
                    insertedId = ((GenericInsertDao) adhkarDao.insertAdapter).insertAndReturnId(this.adhkar);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The id is returned only after the transaction has ended.
                return insertedId;
            }
            default: {
                AdhkarDao adhkarDao2 = this.owner;
                RoomDatabase database = (AppDatabase_Impl) adhkarDao2.database;
                database.beginTransaction();
                try {
                    ((UpsertDao) adhkarDao2.updateAdapter).handle(this.adhkar);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Kotlin callers get Unit, since the update has no result to report.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

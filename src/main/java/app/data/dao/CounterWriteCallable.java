/*
 * Runs a write for one Counter inside a Room transaction, chosen by mode. Mode 0 inserts the
 * counter through the DAO's insert adapter and returns the id from insertAndReturnId. Any other
 * mode passes the counter to the update adapter's handle and returns Unit.INSTANCE.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.Counter;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class CounterWriteCallable implements Callable<Object> {
  public final Counter counter;
  public final CounterDaoImpl dao;
  public final int mode;
  public CounterWriteCallable(CounterDaoImpl dao, Counter counter, int mode) {
    this.mode = mode;
    this.dao = dao;
    this.counter = counter;
  }

  @Override
  public final Object call() {
    switch (mode) {
      case 0: {
        RoomDatabase database = ((AppDatabase_Impl)dao.database);
        database.beginTransaction();

        Long id;
        try {
          // The insert adapter is cast to GenericInsertDao before use.
          id = ((GenericInsertDao)dao.insertAdapter).insertAndReturnId(counter);
          // This is reached only when the insert returned normally. Otherwise endTransaction rolls
          // the insert back and the exception propagates.
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }

        return id;
      }
      default: {
        RoomDatabase database = ((AppDatabase_Impl)this.dao.database);
        database.beginTransaction();

        Unit result;
        try {
          ((UpsertDao) this.dao.updateAdapter).handle(this.counter);
          database.setTransactionSuccessful();
          // Unit is assigned only after handle returns and the transaction is marked successful.
          // An exception from handle rolls the write back.
          result = Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }

        return result;
      }
    }
  }
}

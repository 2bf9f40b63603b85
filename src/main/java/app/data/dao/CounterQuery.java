/*
 * Runs a Room query on the counter table in one of two ways, chosen by mode. Mode 0 maps every row
 * into a list of Counter objects and releases the query only in finalize, so call() can be
 * repeated. Any other mode maps just the first row into a Counter, or null when there are no rows,
 * and releases the query in call()'s finally, so only its first call() has a live query. Both
 * modes close the cursor in finally.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.AppDatabase_Impl;
import com.velleza.android.data.entities.Counter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CounterQuery implements Callable<Object> {
  public final RoomSQLiteQuery query;
  public final CounterDaoImpl dao;
  public final int mode;
  public CounterQuery(CounterDaoImpl dao, RoomSQLiteQuery query, int mode) {
    this.mode = mode;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public void finalize() throws Throwable {
    // Only mode 0 releases here, because the other mode already released its query at the end of
    // call().
    switch (this.mode) {
      case 0:
        this.query.release();
        return;

      default:
        super.finalize();
    }
  }

  @Override
  public final Object call() {
    switch (this.mode) {
      case 0: {
        Cursor cursor = DBUtil.query((AppDatabase_Impl)this.dao.database, this.query, false, null);

        ArrayList<Counter> counters;
        try {
          // Every column index is looked up before any row is read, so a missing column throws
          // before any rows are mapped.
          int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int countColumn = CursorUtil.getColumnIndexOrThrow(cursor, "count");
          int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
          // The list is sized to the cursor's row count up front. An empty result gives an empty
          // list.
          counters = new ArrayList<>(cursor.getCount());

          while (cursor.moveToNext()) {
            long id = cursor.getLong(idColumn);
            String name = cursor.getString(nameColumn);
            long count = cursor.getLong(countColumn);
            long createdAt = cursor.getLong(createdAtColumn);
            long updatedAt = cursor.getLong(updatedAtColumn);
            counters.add(new Counter(id, name, count, createdAt, updatedAt));
          }
        } finally {
          cursor.close();
        }

        return counters;
      }

      default: {
        Cursor cursor = DBUtil.query((AppDatabase_Impl)dao.database, query, false, null);

        try {
          int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int countColumn = CursorUtil.getColumnIndexOrThrow(cursor, "count");
          int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
          Counter counter = null;
          // Only the first row is read and later rows are ignored. An empty result returns null.
          if (cursor.moveToFirst()) {
            long id = cursor.getLong(idColumn);
            String name = cursor.getString(nameColumn);
            long count = cursor.getLong(countColumn);
            long createdAt = cursor.getLong(createdAtColumn);
            long updatedAt = cursor.getLong(updatedAtColumn);
            counter = new Counter(id, name, count, createdAt, updatedAt);
          }

          // Although the value is returned inside try, the finally block still closes the cursor
          // and releases the query before control leaves the method.
          return counter;
        } finally {
          cursor.close();
          query.release();
        }
      }
    }
  }
}

package app.data.repository;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.data.dao.CounterDaoImpl;
import app.data.dao.CounterQuery;
import com.velleza.android.data.AppDatabase_Impl;
import kotlinx.coroutines.flow.Flow;

/**
 * Counters feature — surfaces the {@code counters} table via a live {@link Flow},
 * plus a one-shot read of a single row by id.
 */
public final class CounterRepository {

    /** Every counter row; re-emitted whenever the {@code counters} table changes. */
    public final Flow countersFlow;

    public final CounterDaoImpl database;

    public CounterRepository(CounterDaoImpl database) {
        this.database      = database;
        // The second argument to acquire is the bind-parameter count, which is 0 because this SQL
        // has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM counters", 0);
        // The flow re-runs when a listed table changes, so this list must name every table the
        // query reads.
        String[] tables = new String[] { "counters" };
        this.countersFlow = CoroutinesRoom.createFlow(
                (AppDatabase_Impl) database.database, false, tables, new CounterQuery(database, query, 0));
    }

    /** Fetches the counter row with the given id. */
    public final Object loadCounter(long id, kotlin.coroutines.Continuation continuation) {
        // The count is 1 to match the single placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM counters WHERE id = ?", 1);
        // Bind indices start at 1.
        query.bindLong(1, id);
        // Lets the database query be cancelled along with the calling coroutine.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute((AppDatabase_Impl) database.database, false,
                _cancellationSignal, new CounterQuery(database, query, 1), continuation);
    }
}

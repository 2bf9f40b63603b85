package app.data.repository;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.dao.LogDao;
import app.measurement.DatabaseQueryTask;

import com.velleza.android.data.AppDatabase_Impl;

import kotlinx.coroutines.flow.Flow;

/**
 * A Room flow over logs, queried again whenever that table changes.
 */
public final class LogsFlow {
    public final LogDao dao;
    public final Flow logs;

    public LogsFlow(LogDao dao) {
        this.dao = dao;
        this.logs = CoroutinesRoom.createFlow((AppDatabase_Impl) dao.database, false, new String[]{"logs"}, new DatabaseQueryTask(12, dao, RoomSQLiteQuery.acquire("SELECT * FROM logs", 0)));
    }

    /**
     * Stores one log row (an id of 0 gets a new one); Room refuses this on the main thread.
     */
    public final void insert(com.velleza.android.data.entities.Log log) {
        dao.database.runInTransaction(() -> dao.insertAdapter.insert(log));
    }
}

package app.data.repository;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.dao.ResourceHolder;
import app.measurement.DatabaseQueryTask;

import com.velleza.android.data.AppDatabase_Impl;

import kotlinx.coroutines.flow.Flow;

/**
 * A Room flow over logs, queried again whenever that table changes.
 */
public final class LogsFlow {
    public final ResourceHolder dao;
    public final Flow logs;

    public LogsFlow(ResourceHolder dao) {
        this.dao = dao;
        // dao.primary must be an AppDatabase_Impl, or this throws ClassCastException.
        this.logs = CoroutinesRoom.createFlow((AppDatabase_Impl) dao.primary, false, new String[]{"logs"}, new DatabaseQueryTask(12, dao, RoomSQLiteQuery.acquire("SELECT * FROM logs", 0)));
    }
}

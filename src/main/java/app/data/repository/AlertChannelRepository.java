/*
 * Reads the alert_channels table through Room in two ways: a Flow of every row that emits again
 * when the table changes, and a one-shot suspend query for the highest version among active rows
 * of one channel.
 */
package app.data.repository;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.data.dao.AlertChannelDao;
import app.data.dao.AlertChannelQuery;

import com.velleza.android.data.AppDatabase_Impl;

import kotlinx.coroutines.flow.Flow;

public final class AlertChannelRepository {

    public final AlertChannelDao database;
    public final Flow channelsFlow;

    public AlertChannelRepository(AlertChannelDao dao) {
        this.database = dao;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM alert_channels", 0);
        // createFlow re-runs the query each time Room invalidates alert_channels; false means the
        // query runs outside a transaction.
        this.channelsFlow = CoroutinesRoom.createFlow((AppDatabase_Impl) dao.database, false, new String[]{"alert_channels"}, new AlertChannelQuery(dao, acquire, 0));
    }

    public final Object getMaxVersion(String state, kotlin.coroutines.Continuation continuation) {
        // The state argument is bound to the channel placeholder; if no Active row matches, SQL
        // max returns one row holding NULL.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select max(version) FROM  alert_channels where channel = ? and status = 'Active'", 1);
        acquire.bindString(1, state);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // The cancellation signal lets Room abort the query when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database.database, false, createCancellationSignal, new AlertChannelQuery(this.database, acquire, 2), continuation);
    }
}

/*
 * Reads and writes alerts in the Room database that alertDao holds. It offers a flow of all rows,
 * a lookup of the newest row for an identifier, and a timestamped write. Each query runs through
 * CoroutinesRoom with a callable built around the DAO.
 */
package app.data.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.data.dao.AlertCallable
import app.data.dao.AlertDao
import app.data.dao.AlertQuery
import app.util.currentTimestamp
import com.velleza.android.data.entities.Alert
import kotlinx.coroutines.flow.Flow

class AlertRepository(val alertDao: AlertDao) {
    /**
     * Emits the whole alerts table again whenever Room sees that table change.
     */
    val alerts: Flow<*>

    init {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM alerts", 0)
        val tableNames = arrayOf("alerts")
        val callable = AlertQuery(alertDao, statement, 0)
        alerts = CoroutinesRoom.createFlow(alertDao.database, false, tableNames, callable)
    }

    suspend fun findLatestByIdentifier(identifier: String): Alert? {
        val holder = alertDao
        // The newest row wins: descending id with limit 1 yields the highest id for this
        // identifier, or null when no row matches.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM ALERTS WHERE identifier=? order by id desc limit 1", 1)
        statement.bindString(1, identifier)
        // Lets Room cancel the query if the calling coroutine is cancelled.
        val cancellationSignal = createCancellationSignal()
        val callable = AlertQuery(holder, statement, 1)
        return CoroutinesRoom.execute(holder.database, false, cancellationSignal, callable) as Alert?
    }

    suspend fun insertAlert(alert: Alert) {
        // Stamp the alert with the current time before storing it
        val stampedAlert = alert.copy(createdAt = currentTimestamp())
        val holder = alertDao
        // A new alert (id 0) is inserted; a copy of a stored one updates its row.
        val callable = AlertCallable(holder, stampedAlert, if (alert.id == 0L) 0 else 1)
        // Passing true runs the write inside a database transaction.
        CoroutinesRoom.execute(holder.database, true, callable)
    }
}

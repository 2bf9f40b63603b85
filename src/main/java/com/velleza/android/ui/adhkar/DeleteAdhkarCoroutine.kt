/*
 * Deletes an entry: for a non-null entry it enqueues cancelling notification work for its id, then
 * runs the Room deletion in a write transaction; null does nothing.
 */
package com.velleza.android.ui.adhkar

import androidx.room.CoroutinesRoom
import app.measurement.DatabaseQueryTask
import com.velleza.android.data.entities.MyAdhkar

suspend fun MyAdhkarViewModel.DeleteAdhkarCoroutine(
    adhkar: MyAdhkar?,
) {
    adhkar?.let {
        scheduleNotification(it.id, false)
        // Deletes the entry inside a database transaction.
        val dao = myAdhkarRepo.database
        CoroutinesRoom.execute(dao.database, true, DatabaseQueryTask(14, dao, arrayOf(it)))
    }
}

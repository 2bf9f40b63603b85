/*
 * Builds a new entry from the form, inserts it in a Room transaction, schedules notification work
 * under the returned id, then clears the form.
 */
package com.velleza.android.ui.adhkar

import androidx.room.CoroutinesRoom
import com.velleza.android.data.entities.MyAdhkar
import app.data.dao.MyAdhkarInsertCallable

suspend fun MyAdhkarViewModel.InsertAdhkarCoroutine() {
    val form = formState.value
    // Hour and minute are stored only when notifications are on; otherwise both become null,
    // although the form keeps its values.
    val entry = MyAdhkar(
        title = form.title.value,
        description = form.description.value,
        isNotificationEnabled = form.isNotificationEnabled.value,
        notificationHour = if (form.isNotificationEnabled.value) form.notificationHour.value else null,
        notificationMinute = if (form.isNotificationEnabled.value) form.notificationMinute.value else null,
    )
    // Inserts the entry inside a database transaction and returns its new id.
    val dao = myAdhkarRepo.database
    val id: Long = CoroutinesRoom.execute(dao.database, true, MyAdhkarInsertCallable(dao, entry, 0)) as Long
    scheduleNotification(id, entry.isNotificationEnabled)
    resetForm()
}

/*
 * Saves edits to the selected entry: copies the form values onto it, writes it through the
 * repository's insert, reschedules notification work and clears the form; with no selection
 * nothing happens.
 */
package com.velleza.android.ui.adhkar

suspend fun MyAdhkarViewModel.UpdateAdhkarCoroutine() {
    selectedAdhkar.value?.copy(
        title = formState.value.title.value,
        description = formState.value.description.value,
        isNotificationEnabled = formState.value.isNotificationEnabled.value,
        notificationHour = if (formState.value.isNotificationEnabled.value) formState.value.notificationHour.value else null,
        notificationMinute = if (formState.value.isNotificationEnabled.value) formState.value.notificationMinute.value else null,
    )?.let { entry ->
        myAdhkarRepo.insert(entry)
        scheduleNotification(entry.id, entry.isNotificationEnabled)
        resetForm()
    }
}

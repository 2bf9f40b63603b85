/*
 * Syncs the chosen city, then schedules prayer work and widget updates in sequence.
 */
package com.velleza.android.ui.cityselection

suspend fun CitySelectionViewModel.applyCitySelection(cityId: Long) {
    prayerTimeUseCase.syncCity(cityId)
    prayerNotificationUseCase.schedulePrayerWork()
    prayerNotificationUseCase.scheduleWidgetUpdates()
}

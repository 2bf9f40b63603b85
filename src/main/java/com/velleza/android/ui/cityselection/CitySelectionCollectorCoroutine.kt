/*
 * Forwards each value from the city store's updates to onEvent, suspending while collecting.
 */
package com.velleza.android.ui.cityselection

suspend fun CitySelectionViewModel.collectCitySelection() {
    cityStore.updates.collect { onEvent(it) }
}

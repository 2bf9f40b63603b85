/*
 * Suspend function object that, when launched, forwards the emirate fixed at construction to the
 * city view model; the scope argument it receives is never used.
 */
package com.velleza.android.ui.settings

import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launched to pass the selected emirate to CitySelectionViewModel.selectEmirate.
 */
internal class CityEmirateUpdateCoroutine(
    private val cityViewModel: CitySelectionViewModel,
    private val emirate: PrayerTime.Emirate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cityViewModel.selectEmirate(emirate)
    }
}

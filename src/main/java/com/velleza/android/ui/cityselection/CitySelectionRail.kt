/*
 * Stacks an emirate rail above a city rail in one full-width column. Both rails read their
 * selected ids from uiState and send taps straight to the caller's callbacks. The language
 * defaults to currentLanguage() and is shared by both rails.
 */
package com.velleza.android.ui.cityselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.PrayerTime.Emirate
import com.velleza.android.data.entities.PrayerTime.PrayerTimeCity
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import locale.currentLanguage

@Composable
fun CitySelectionRail(
    emirates: List<Emirate>,
    cities: List<PrayerTimeCity>,
    uiState: CityUiState,
    onEmirateSelected: (Emirate) -> Unit,
    onCitySelected: (PrayerTimeCity) -> Unit,
    modifier: Modifier = Modifier,
    lang: Language = currentLanguage()
) {
    // Logs the name of the calling composable on each composition
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // The caller's modifier is applied first, then fillMaxWidth is added to it.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        EmirateRail(emirates, uiState.emirateId, lang, onEmirateSelected)
        // The cities are passed as given; nothing here filters them by the selected emirate.
        CityRail(cities, uiState.cityId, lang, onCitySelected)
    }
}

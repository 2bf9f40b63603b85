package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.velleza.android.data.entities.PrayerTime
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.cityselection.CitySelectionRail
import com.velleza.android.ui.cityselection.applyCitySelection
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.cityselection.CityUiState
import kotlinx.coroutines.CoroutineScope

/**
 * Lazy-list item for the emirate and city rail. Reading each State's value inside invoke makes the
 * rail recompose when the lists or the selection change.
 */
class CityRailItem(
    private val scope: CoroutineScope,
    private val model: CitySelectionViewModel,
    private val model1: PrayerTimeViewModel,
    private val cities: State<List<PrayerTime.Emirate>>,
    private val cityList: State<List<PrayerTime.PrayerTimeCity>>,
    private val selectedCity: State<CityUiState>,
    private val emirateFlag: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        CitySelectionRail(
            emirates = cities.value,
            cities = cityList.value,
            uiState = selectedCity.value,
            onEmirateSelected = remember(scope, model, model1) {
                { emirate -> scope.launch { EmirateChangeCoroutine(emirate, model, model1) } }
            },
            onCitySelected = remember(model, model1) {
                // The key leaves out emirateFlag, so the flag holder captured first stays in use
                // until a view model changes.
                // The chosen city is also stored, and the prayer alerts and widgets follow it
                // (applyCitySelection, as the city selection's callback does).
                { city -> model.selectCity(city); model.viewModelScope.launch { model.applyCitySelection(city.cityID) }
                    model1.getPrayerTimes(city.cityID); emirateFlag.value = false }
            },
            lang = model.language
        )
    }
}

/*
 * Shows a confirmation prompt offering to switch to the prayer-time city, and only while that city
 * is known. It reads several Compose State holders, so a change to any of them re-runs the check.
 * Confirming launches SelectedEmirateCollector in the given scope, with the city list, the city
 * and both view models. Dismissing calls a FlagSetter built on flagA.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.buildingmasjid.FlagSetter
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.cityselection.CityUiState
import kotlinx.coroutines.launch
import com.velleza.android.ui.settings.SettingsUiModel
import com.velleza.android.util.Language
import kotlinx.coroutines.CoroutineScope

class CityHeaderItem(
    private val cityState: State<PrayerTime.PrayerTimeCity?>,
    private val model: CitySelectionViewModel,
    private val scope: CoroutineScope,
    private val cityListState: State<List<PrayerTime.Emirate>>,
    private val model1: PrayerTimeViewModel,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
    private val settingsState: State<SettingsUiModel>,
    private val selectedCityState: State<CityUiState>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Nothing is emitted while the city is null, so this list item takes up no space.
        if (cityState.value != null) {
            // Shown only while the prayer-time city differs from both the saved and the selected city
            val showPrompt = when (!flagA.value && flagB.value) {
                // The city ID is turned into a string to compare it with the saved preference, and
                // compared as is with the selected city. For example, a city ID of 7 and a saved
                // "7" hide the prompt.
                true -> cityState.value?.cityID.toString() != settingsState.value.userPref.cityId &&
                        cityState.value?.cityID != selectedCityState.value.cityId

                // When flagA is set or flagB is cleared, the prompt stays hidden whatever the
                // cities are.
                false -> false
            }
            // onDismiss is remembered without keys, so the first FlagSetter is kept for the life
            // of this item. onConfirm is rebuilt only when the scope, a state or a view model
            // changes.
            ConfirmCityUpdate(
                showPrompt,
                title = stringResource(id = R.string.pray_time_prayer_times_for),
                message = if (model.language == Language.Arabic) {
                    // Arabic uses cityName and every other language uses cityNameEn. orEmpty()
                    // turns a missing name into an empty message.
                    cityState.value?.cityName
                } else {
                    cityState.value?.cityNameEn
                }.orEmpty(),
                buttonText = stringResource(R.string.om_kb_cs_change),
                onDismiss = remember { FlagSetter(25, flagA) } as () -> Unit,
                onConfirm = remember(scope, cityListState, cityState, model, model1) {
                    { scope.launch { SelectedEmirateCollector(cityListState, cityState, model, model1).collect() } }
                }
            )
        }
    }
}
